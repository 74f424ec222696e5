package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

/**
 * Reports a track type and how well a given {@link Format} is supported.
 */
public interface TrackSupport {
    int getTrackType();

    /**
     * Both queries can throw ExoPlaybackException, which callers must handle.
     */
    int getFormatSupport() throws ExoPlaybackException;

    /**
     * @param format The format being queried.
     */
    int supportsFormat(Format format) throws ExoPlaybackException;
}
