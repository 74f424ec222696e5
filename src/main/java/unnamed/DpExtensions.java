/*
 * Helpers over TrackSelection that always throw: unsupported throws UnsupportedOperationException,
 * and invokeThenFail calls it first, so callers receive that exception.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public final class DpExtensions {

    @Deprecated
    public static void unsupported(TrackSelection self, long first, long second, long third) {
        throw new UnsupportedOperationException();
    }

    public static void invokeThenFail(TrackSelection self, long first, long second, long third, List list, MediaChunkIterator[] extras) {
        unsupported(self, first, second, third);
        throw null;
    }

}
