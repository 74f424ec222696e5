/*
 * Contract for mapping microsecond times from a destination timeline to a source one, with DASH
 * segment lookup, duration, a repeat flag, indexing and clamping.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public interface TimeMapper {
    long toSource(long destTimeUs);

    long toSource(long destTimeUs, long periodAnchorTrackTimeUs);

    RangedUri getSegment(
            long destTimeUs);

    long getDuration();

    boolean isRepeating();

    int getIndex(long forWholeTimelineUs);

    long clamp(long source, long durationUs);
}
