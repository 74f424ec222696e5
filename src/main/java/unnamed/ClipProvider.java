package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Gives a clip's PlaybackParameters format and its duration in microseconds.
 */
public interface ClipProvider {
    PlaybackParameters getFormat();

    PlaybackParameters withFormat(PlaybackParameters format);

    long getDurationUs();
}
