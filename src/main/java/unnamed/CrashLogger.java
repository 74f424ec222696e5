package unnamed;

import android.util.Log;

/**
 * Logs failures caught inside the analytics SDK; they never reach the app.
 */
public class CrashLogger {

    public static void log(Throwable throwable) {
        Log.e("Heap", "Heap encountered an internal error and recovered: " + throwable, throwable);
    }

    /**
     * Logs a failure on a worker thread together with the stack of the thread that created it.
     */
    public static void log(Throwable throwable, StackTraceElement[] creatorTrace) {
        Throwable creator = new Throwable("Worker thread created at");
        creator.setStackTrace(creatorTrace);
        Log.e("Heap", "Heap encountered an internal error on a worker thread: " + throwable, throwable);
        Log.e("Heap", "Worker thread origin", creator);
    }
}
