/*
 * Wraps another StreamHandler so that each AnalyticsEvent is rewritten with a class-name map
 * before being forwarded. A single-thread executor does all the work in order. The constructor
 * queues a task that loads the map from a bundled text resource, then send queues one
 * rewrite-and-forward task per event. close stops intake, waits for the queued events and only
 * then closes the delegate.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class HeapDeobfuscatingPersist implements StreamHandler {
    public final StreamHandler delegate;
    public final ExecutorService executor;
    public final EventDeobfuscator deobfuscator = new EventDeobfuscator();
    /**
     * Keys are the right-hand names of the resource lines and values the left-hand ones; the
     * HashMap is filled and read only on the executor's single thread.
     */
    public Map<String, String> classMappings = new HashMap<>();

    public HeapDeobfuscatingPersist(final StreamHandler delegate) {
        this.delegate = delegate;

        // One worker thread runs tasks in the order they are submitted, so the map load finishes
        // before any event task; NamedThreadFactory logs exceptions a task throws.
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory());

        // Load the obfuscated-to-original class name map before any queued event is handled.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream mappings = HeapDeobfuscatingPersist.class.
                        getResourceAsStream("/com/briravik/android/internal/heap_class_mappings.txt");

                // Without the resource the map stays empty and events are still forwarded with it.
                if (mappings == null) {
                    Log.w("HeapDeobfuscatingPersist", "Class mapping file not found. " +
                            "Obfuscated Java classes will not be deobfuscated.");
                    return;
                }

                try (InputStreamReader streamReader = new InputStreamReader(mappings);
                     BufferedReader reader = new BufferedReader(streamReader)) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.length() > 0) {
                            // Lines read "original -> obfuscated" followed by one trailing character.
                            String[] mapping = line.substring(0, line.length() - 1).split("->");
                            // For a line like "com.example.Foo -> a.b:" the map gets key "a.b" and
                            // value "com.example.Foo".
                            String deobfuscatedName = mapping[0].trim();
                            String obfuscatedName = mapping[1].trim();
                            classMappings.put(obfuscatedName, deobfuscatedName);
                        }
                    }
                } catch (IOException ex) {
                    Log.e("HeapDeobfuscatingPersist", "error generating class map: ", ex);
                    // After a read failure no further events are accepted, since send checks
                    // isShutdown.
                    executor.shutdown();
                }
            }
        });
    }

    @Override
    public synchronized void close() {
        Log.d("HeapDeobfuscatingPersist", "Flushing events to storage and closing.");

        // Shutdown happens under the executor lock that send also holds, so no event can pass
        // send's isShutdown check and then be rejected by a shut-down executor.
        synchronized (executor) {
            executor.shutdown();
        }
        try {
            // Blocks until queued events have reached the delegate, so closing the delegate
            // afterwards does not cut them off.
            executor.awaitTermination(100000, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            Log.d("HeapDeobfuscatingPersist", "Executor interrupted prior to termination: " + ex);
        }

        delegate.close();
        Log.d("HeapDeobfuscatingPersist", "Finished closing.");
    }

    @Override
    public void send(final AnalyticsEvent event) {
        Runnable deobfuscateEvent = new Runnable() {
            @Override
            public void run() {
                AnalyticsEvent deobfuscatedEvent = deobfuscator.deobfuscate(event, classMappings);
                delegate.send(deobfuscatedEvent);
            }
        };

        // Events sent after close, or after a failed map load, are dropped silently.
        synchronized (executor) {
            if (!executor.isShutdown()) {
                executor.execute(deobfuscateEvent);
            }
        }
    }
}
