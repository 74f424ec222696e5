/*
 * Callback receiving a segment's start, duration, playback position and finality.
 */
package unnamed;

public interface TimedEventListener {
    void onSegment(long segmentStart, long segmentDuration, long playbackPos, boolean isFinal);
}
