package unnamed;

import android.util.Log;

/**
 * Checks and error logging of the analytics SDK.
 */
public class Log2 {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void logError(Throwable throwable) {
        Log.e("Heap", "Heap encountered an error: " + throwable, throwable);
    }

    public static void log(Throwable throwable) {
        Log.w("Heap", "Heap encountered an error: " + throwable, throwable);
    }
}
