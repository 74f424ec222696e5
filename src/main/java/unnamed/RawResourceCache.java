/*
 * Loads a raw resource as a Lottie composition, synchronously, and keeps it in a static concurrent
 * map keyed by resource id. Later calls for that id return the same object without reading the
 * resource again.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parses raw resources once and caches the result by resource id.
 */
public class RawResourceCache {
    /**
     * Static, so entries last for the whole process and are shared by every caller; nothing in
     * this class removes them.
     */
    public static final Map<Integer, LottieComposition> cache = new ConcurrentHashMap<>();

    public static final LottieComposition loadRaw(Context context, int id) {
        LottieComposition animation = cache.get(id);
        if (animation == null) {
            InputStream is = null;
            try {
                is = context.getResources().openRawResource(id);
                animation = LottieComposition.Factory.fromInputStreamSync(is);
                cache.put(id, animation);
            } finally {
                // The stream is closed whether parsing succeeds or throws; if it throws, nothing
                // is cached and the exception reaches the caller.
                Utils.closeQuietly(is);
            }
        }
        return animation;
    }
}
