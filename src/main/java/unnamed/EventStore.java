package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Events waiting to be sent, kept on the device as one file per event in the app's files
 * directory ("heap_events"), named by a sequence number so they are read back in order.
 */
public class EventStore {
    public final File directory;
    public final boolean debug;
    public long sequence;

    public EventStore(Context context, boolean debug) {
        this.directory = new File(context.getFilesDir(), "heap_events");
        this.debug = debug;
        this.directory.mkdirs();
        long last = 0;
        for (File file : listFiles()) {
            last = Math.max(last, sequenceOf(file));
        }
        this.sequence = last;
    }

    public static long sequenceOf(File file) {
        try {
            return Long.parseLong(file.getName());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public synchronized List<File> listFiles() {
        File[] files = directory.listFiles();
        List<File> result = new ArrayList<>(files == null ? new ArrayList<File>() : Arrays.asList(files));
        java.util.Collections.sort(result, (a, b) -> Long.compare(sequenceOf(a), sequenceOf(b)));
        return result;
    }

    public synchronized void add(AnalyticsEvent event) {
        File file = new File(directory, Long.toString(++sequence));
        try (OutputStream out = new FileOutputStream(file)) {
            event.writeTo(out);
            if (debug) {
                Log.d("HeapEventStore", "Stored event " + file.getName());
            }
        } catch (IOException e) {
            Log.w("HeapEventStore", "Could not store event: " + e);
            file.delete();
        }
    }

    public synchronized int size() {
        return listFiles().size();
    }

    /**
     * The oldest stored events, at most limit of them, with the files they were read from.
     * Files that can no longer be read are dropped.
     */
    public synchronized List<File> oldest(int limit, List<AnalyticsEvent> events) {
        List<File> taken = new ArrayList<>();
        for (File file : listFiles()) {
            if (taken.size() >= limit) {
                break;
            }
            try (InputStream in = new FileInputStream(file)) {
                events.add(AnalyticsEvent.getParser().parseFrom(in));
                taken.add(file);
            } catch (IOException | RuntimeException e) {
                Log.w("HeapEventStore", "Dropping unreadable event " + file.getName());
                file.delete();
            }
        }
        return taken;
    }

    public synchronized void remove(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
