/*
 * Returns the argument unchanged; a null argument throws a NullPointerException with no message.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NullCheck {

    @NonNull public static <T> T requireNonNull(final T data){
        if (data == null)
            throw  new NullPointerException();
        return data;
    }
}
