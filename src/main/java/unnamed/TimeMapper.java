package unnamed;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public interface TimeMapper {
    long toSource(long destTimeUs);

    long toSource(long destTimeUs, long periodAnchorTrackTimeUs);

    sl0 getSegment(
            long destTimeUs);

    long getDuration();

    boolean isRepeating();

    int getIndex(long forWholeTimelineUs);

    long clamp(long source, long durationUs);
}
