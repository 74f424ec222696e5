/*
 * Gives ExoPlayer its stock composite loader: each call wraps the given SequenceableLoader array
 * in a new CompositeSequenceableLoader.
 */
package unnamed;

import com.google.android.exoplayer2.source.CompositeSequenceableLoader;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.SequenceableLoader;

public final class CompositeFactory implements CompositeSequenceableLoaderFactory {

    @Override
    public SequenceableLoader createCompositeSequenceableLoader(SequenceableLoader... composite) {
        return new CompositeSequenceableLoader(composite);
    }

}
