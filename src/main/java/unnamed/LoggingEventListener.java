/*
 * Logs each event under the HeapPersist tag and then forwards it, along with any close call, to an
 * optional next StreamHandler, so instances can be chained; with no next handler, events are only
 * logged.
 */
package unnamed;

import android.util.Log;

public class LoggingEventListener implements StreamHandler {
    public final StreamHandler next;

    public LoggingEventListener() {
        this(null);
    }

    public LoggingEventListener(StreamHandler _next) {
        next = _next;
    }

    @Override
    public void send(AnalyticsEvent event) {
        Log.d("HeapPersist", "Saw event: " + event);
        if (next != null) {
            next.send(event);
        }
    }

    @Override
    public void close() {
        if (next != null) {
            next.close();
        }
    }
}
