package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * <p>A {@link RuntimeException} which should be used by SDK features
 * when such an exception must be thrown.</p>
 */
@KeepForSdk
public class LibraryRuntimeException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it. The message goes to RuntimeException.
     */
    @KeepForSdk
    public LibraryRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
