package unnamed;

import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the stored events in batches on the network thread. A batch is removed from the store
 * only once the server took it; after a failed send the events stay stored and the next try
 * waits longer (up to RETRY_MAX_MS).
 */
public class EventQueue {
    public static final int BATCH_SIZE = 100;
    public static final long SEND_DELAY_MS = 15000L;
    public static final long RETRY_MAX_MS = 10 * 60 * 1000L;

    public final Handler handler;
    public final EventStore eventStore;
    public final Transport<TrackRequest, Object> transport;
    public long delayMs = SEND_DELAY_MS;
    public boolean scheduled = false;

    public final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            synchronized (EventQueue.this) {
                scheduled = false;
            }
            try {
                flush();
            } catch (ThreadDeath t) {
                throw t;
            } catch (Throwable t) {
                CrashLogger.log(t);
            }
        }
    };

    @SuppressWarnings("unchecked")
    public EventQueue(Handler handler, EventStore eventStore, Transport transport) {
        this.handler = handler;
        this.eventStore = eventStore;
        this.transport = (Transport<TrackRequest, Object>) transport;
    }

    public synchronized void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.postDelayed(flushTask, delayMs);
        }
    }

    /**
     * Sends batches until the store is empty or a send fails.
     */
    public void flush() {
        while (true) {
            final List<AnalyticsEvent> events = new ArrayList<>();
            final List<File> files = eventStore.oldest(BATCH_SIZE, events);
            if (files.isEmpty()) {
                delayMs = SEND_DELAY_MS;
                return;
            }
            TrackRequest.Builder request = TrackRequest.newBuilder();
            for (AnalyticsEvent event : events) {
                request.addEvent(event);
            }
            final boolean[] sent = {false};
            transport.handle(new DownloadTask<TrackRequest, Object>(request.build(), new DownloadTask.Listener<Object>() {
                @Override
                public void onResult(int currentCount, URL url, Object result, Exception error) {
                    if (error == null) {
                        sent[0] = true;
                    } else {
                        Log.d("HeapEventQueue", "Could not send " + files.size() + " events: " + error);
                    }
                }
            }));
            if (!sent[0]) {
                delayMs = Math.min(delayMs * 2, RETRY_MAX_MS);
                schedule();
                return;
            }
            eventStore.remove(files);
        }
    }
}
