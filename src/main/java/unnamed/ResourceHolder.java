package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ResourceHolder {

    public final Map<String, Object> tags = new HashMap<>();

    public final void closeAll() {
        if (tags != null) {
            // Closing happens under the map's monitor, so writers that also lock tags cannot
            // change it during iteration.
            synchronized (tags) {
                for (Object value : tags.values()) {
                    // An IOException here propagates. Later values stay unclosed and onCleared is
                    // skipped.
                    closeQuietly(value);
                }
            }
        }
        // Reached only if every value closed without throwing.
        onCleared();
    }

    /**
     * Called after all stored values have been closed.
     */
    public void onCleared() {
    }

    /**
     * Closes the value if it is {@link Closeable}; an {@link IOException} is rethrown unchecked.
     * @param resource the value to close
     */
    public static void closeQuietly(Object resource) {
        // Null and non-Closeable values are ignored.
        if (resource instanceof Closeable) {
            try {
                ((Closeable) resource).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
