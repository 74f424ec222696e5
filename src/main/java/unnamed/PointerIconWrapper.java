package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

/**
 * Wraps a {@link PointerIcon} on API 24 and above; below that the wrapped value is null.
 */
public final class PointerIconWrapper {

    public Object icon;

    public PointerIconWrapper(Object icon) {
        this.icon = icon;
    }

    public Object getIcon() {
        return icon;
    }

    public static PointerIconWrapper create(Context context, int iconId) {
        // PointerIcon.getSystemIcon exists only from API 24. Older devices get a wrapper that
        // holds null, so getIcon callers must handle null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconWrapper(PointerIcon.getSystemIcon(context, iconId));
        }
        return new PointerIconWrapper(null);
    }
}
