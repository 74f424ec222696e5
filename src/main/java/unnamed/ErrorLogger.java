package unnamed;

import android.util.Log;

/**
 * Logs the SDK's own failures. The sink is set once the event pipeline exists; reports are only
 * logged, since the collection server they were meant for is not available.
 */
public class ErrorLogger {
    public static volatile EventSink sink;

    public static void setSink(EventSink eventSink) {
        sink = eventSink;
    }

    public static void log(Throwable throwable) {
        Log.w("Heap", "Heap error: " + throwable);
    }

    public static void report(Throwable throwable) {
        Log.w("Heap", "Heap error reported: " + throwable, throwable);
    }
}
