/*
 * Chooses which track of a group to play from a bandwidth estimate, and decides how much of the
 * buffered queue to keep. determineIdealIndex picks the first non-blacklisted track whose
 * speed-adjusted bitrate fits within bandwidthFraction of the estimate. updateSelectedTrack adopts
 * that pick only if buffer-based hysteresis allows. evaluateQueueSize discards buffered chunks of
 * lower quality than the ideal track, with a full pass at most once per reevaluation interval.
 * Durations arrive in milliseconds and are kept in microseconds. Factory supplies defaults and
 * creates one selection per renderer definition.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class AdaptiveTrackSelection extends BaseTrackSelection {

    public final BandwidthMeter bandwidthMeter;
    public final Clock clock;
    /**
     * Share of the bandwidth estimate treated as usable; the Factory default is 0.75.
     */
    public final float bandwidthFraction;
    /**
     * Scales the available duration in adjustedDurationUs when that duration is short.
     */
    public final float bufferedFraction;
    public final long minTimeBetweenBufferReevaluationMs;
    public final long minDurationForQualityIncreaseUs;
    public final long maxDurationForQualityDecreaseUs;
    public final long minDurationToRetainAfterDiscardUs;

    /**
     * Set by onPlaybackSpeed and used both for the bitrate checks and to convert media time to
     * playout time.
     */
    public float playbackSpeed;
    public int selectedIndex;
    /**
     * Starts at 1 and becomes 3 once updateSelectedTrack changes the track.
     */
    public int reason;
    /**
     * Time of the last full pass of evaluateQueueSize, or C.TIME_UNSET to force the next call to
     * do one.
     */
    public long lastBufferEvaluationMs;


    public AdaptiveTrackSelection(
            TrackGroup group,
            int[] tracks,
            BandwidthMeter bandwidthMeter,
            long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs,
            float bandwidthFraction,
            float bufferedFraction,
            long minTimeBetweenBufferReevaluationMs,
            Clock clock) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        // Multiplying by 1000 turns the millisecond arguments into microseconds, so 10000 ms
        // becomes 10,000,000 us, the unit of the chunk and buffer times compared later.
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
        this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardMs * 1000L;
        this.bandwidthFraction = bandwidthFraction;
        this.bufferedFraction = bufferedFraction;
        this.minTimeBetweenBufferReevaluationMs = minTimeBetweenBufferReevaluationMs;
        this.clock = clock;
        playbackSpeed = 1f;
        // initial selection reason
        reason = 1;
        // time unset
        lastBufferEvaluationMs = C.TIME_UNSET;
        // Long.MIN_VALUE makes determineIdealIndex skip the blacklist check, so the first pick
        // considers every track.
        selectedIndex = determineIdealIndex(Long.MIN_VALUE);
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    public void enable() {
        // Clearing the time makes the next evaluateQueueSize call do a full evaluation regardless
        // of the interval.
        lastBufferEvaluationMs = C.TIME_UNSET;
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        long nowMs = clock.elapsedRealtime();
        // The first call, and the first call after enable, always evaluates. Later
        // calls within minTimeBetweenBufferReevaluationMs (2000 ms by default) keep the whole
        // queue.
        if (lastBufferEvaluationMs != C.TIME_UNSET
                && nowMs - lastBufferEvaluationMs < minTimeBetweenBufferReevaluationMs) {
            return queue.size();
        }
        // The timestamp is taken before the empty check, so even an empty queue starts a new
        // interval.
        lastBufferEvaluationMs = nowMs;
        if (queue.isEmpty()) {
            return 0;
        }

        int queueSize = queue.size();
        // Measures from the playback position to the start of the last chunk, converted to playout
        // time; at speed 2, 30 s of media ahead is 15 s of playout.
        long playoutBufferedDurationBeforeLastChunkUs =
                Util.getPlayoutDurationForMediaDuration(queue.get(queueSize - 1).startTimeUs - playbackPositionUs, playbackSpeed);
        // With the default 25 s, a last chunk starting 20 s of playout ahead keeps the whole
        // queue, since too little is buffered to discard from.
        if (playoutBufferedDurationBeforeLastChunkUs < minDurationToRetainAfterDiscardUs) {
            return queueSize;
        }

        // Here the real time is passed, so blacklisted tracks are skipped, unlike the
        // constructor's pick.
        Format idealFormat = getFormat(determineIdealIndex(nowMs));
        for (int i = 0; i < queueSize; i++) {
            Chunk chunk = queue.get(i);
            Format format = chunk.trackFormat;
            long mediaDurationBeforeThisChunkUs = chunk.startTimeUs - playbackPositionUs;
            long playoutDurationBeforeThisChunkUs =
                    Util.getPlayoutDurationForMediaDuration(mediaDurationBeforeThisChunkUs, playbackSpeed);
            // A chunk qualifies only if it starts far enough ahead, its format.bitrate is below the
            // ideal format's, and both format.height and format.width are set. Format.height must also be below
            // 720 and below the ideal's, and format.width below 1280.
            if (playoutDurationBeforeThisChunkUs >= minDurationToRetainAfterDiscardUs
                    && format.bitrate < idealFormat.bitrate
                    && format.height != Format.NO_VALUE
                    && format.height < 720
                    && format.width != Format.NO_VALUE
                    && format.width < 1280
                    && format.height < idealFormat.height) {
                // Returning i keeps chunks 0 to i-1 and drops chunk i and every later one; i = 3
                // in a queue of 5 keeps 3 chunks.
                return i;
            }
        }

        // No chunk qualified, so the whole queue is kept.
        return queueSize;
    }

    @Override
    public void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends MediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {

        long nowMs = clock.elapsedRealtime();

        int currentSelectedIndex = selectedIndex;
        // The ideal pick is stored first and rolled back below if the switch is not allowed.
        selectedIndex = determineIdealIndex(nowMs);

        // With no change, reason keeps its previous value.
        if (selectedIndex == currentSelectedIndex) {
            return;
        }

        // When the current track is blacklisted, the switch is taken at once without the buffer
        // checks.
        if (!isBlacklisted(currentSelectedIndex, nowMs)) {

            Format currentFormat = getFormat(currentSelectedIndex);
            Format selectedFormat = getFormat(selectedIndex);

            // Moving to a higher format.bitrate needs buffered time of at least adjustedDurationUs.
            // Moving lower is refused once the buffer reaches maxDurationForQualityDecreaseUs (25
            // s by default). Equal values switch freely.
            if (selectedFormat.bitrate > currentFormat.bitrate
                    && bufferedDurationUs < adjustedDurationUs(availableDurationUs)) {
                // With defaults and an unset available duration, moving up needs 10 s buffered, so
                // with 6 s buffered the current track stays.
                selectedIndex = currentSelectedIndex;
            } else if (selectedFormat.bitrate < currentFormat.bitrate
                    && bufferedDurationUs >= maxDurationForQualityDecreaseUs) {
                // With 30 s buffered, over the 25 s default, the lower track is not taken.
                selectedIndex = currentSelectedIndex;
            }
        }

        // reason changes only when the track actually changed after the checks.
        if (selectedIndex != currentSelectedIndex) {
            // adaptive selection reason
            reason = 3;
        }
    }

    public final long adjustedDurationUs(long durationUs) {

        // Uses bufferedFraction of the available duration only when it is known and no longer than
        // the increase threshold; otherwise the full threshold. With 10 s and 0.75, 8 s available
        // gives 6 s, while 20 s or unset gives 10 s.
        boolean isAvailable = durationUs != C.TIME_UNSET && durationUs <= minDurationForQualityIncreaseUs;
        return isAvailable ? (long) (durationUs * bufferedFraction) : minDurationForQualityIncreaseUs;
    }

    public final int determineIdealIndex(long nowMs) {
        long bitsPerSecond = bandwidthMeter.getBitrateEstimate();
        // An estimate of 2,000,000 bit/s at a fraction of 0.75 lets tracks up to 1,500,000 fit.
        long effectiveBitrate = (long) (bitsPerSecond * bandwidthFraction);
        int lowestBitrateNonBlacklistedIndex = 0;
        for (int i = 0; i < length; i++) {
            // Long.MIN_VALUE is the marker that ignores the blacklist.
            if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
                Format format = getFormat(i);
                // Takes the first eligible index in index order. It yields the highest fitting
                // value only when tracks are sorted by descending format.bitrate. At speed 2, a format.bitrate
                // of 800,000 counts as 1,600,000.
                if (Math.round(format.bitrate * playbackSpeed) <= effectiveBitrate) {
                    return i;
                } else {
                    // Each eligible track that does not fit overwrites this, so it ends as the
                    // last eligible index in order.
                    lowestBitrateNonBlacklistedIndex = i;
                }
            }
        }
        // Reached when nothing fits; if every track is blacklisted, the result is 0.
        return lowestBitrateNonBlacklistedIndex;
    }

    /**
     * Holds selection settings and builds AdaptiveTrackSelection instances; its own meter may be
     * null.
     */
    public static final class Factory implements ExoTrackSelection.Factory {

        public final BandwidthMeter bandwidthMeter;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationForQualityIncreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final float bandwidthFraction;
        public final float bufferedFraction;
        public final long reevaluationIntervalMs;
        public final Clock clock;

        /**
         * Defaults are 10 s to move up, 25 s cap for moving down, 25 s retained after discard,
         * 0.75 for both fractions, a 2 s reevaluation interval and Clock.DEFAULT, with no meter of
         * its own.
         */
        public Factory() {
            this(10000,
                    25000,
                    25000,
                    0.75F,
                    0.75F,
                    2000L,
                    Clock.DEFAULT);
        }

        @Deprecated
        public Factory(BandwidthMeter bandwidthMeter) {
            this(
                    bandwidthMeter,
                    10000,
                    25000,
                    25000,
                    0.75F,
                    0.75F,
                    2000L,
                    Clock.DEFAULT);
        }

        public Factory(
                int minDurationForQualityIncreaseMs,
                int maxDurationForQualityDecreaseMs,
                int minDurationToRetainAfterDiscardMs,
                float bandwidthFraction,
                float bufferedFraction,
                long reevaluationIntervalMs,
                Clock clock) {
            this(
                    null,
                    minDurationForQualityIncreaseMs,
                    maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs,
                    bandwidthFraction,
                    bufferedFraction,
                    reevaluationIntervalMs,
                    clock);
        }

        @Deprecated
        public Factory(
                BandwidthMeter bandwidthMeter,
                int minDurationForQualityIncreaseMs,
                int maxDurationForQualityDecreaseMs,
                int minDurationToRetainAfterDiscardMs,
                float bandwidthFraction,
                float bufferedFraction,
                long minTimeBetweenBufferReevaluationMs,
                Clock clock) {
            this.bandwidthMeter = bandwidthMeter;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bandwidthFraction = bandwidthFraction;
            this.bufferedFraction = bufferedFraction;
            // Stored as reevaluationIntervalMs and later passed to each selection as
            // minTimeBetweenBufferReevaluationMs.
            this.reevaluationIntervalMs = minTimeBetweenBufferReevaluationMs;
            this.clock = clock;
        }

        /** Makes one selection per renderer definition; a renderer without one gets none. */
        @Override
        public ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions,
                                                         BandwidthMeter bandwidthMeter,
                                                         MediaSource.MediaPeriodId mediaPeriodId,
                                                         Timeline timeline) {
            ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
            for (int i = 0; i < definitions.length; i++) {
                if (definitions[i] != null) {
                    selections[i] = createTrackSelection(definitions[i].group, bandwidthMeter, definitions[i].tracks);
                }
            }
            return selections;
        }

        public AdaptiveTrackSelection createTrackSelection(TrackGroup group, BandwidthMeter fallbackBandwidthMeter,
                                                           int... tracks) {
            // Prefers the Factory's own meter; the caller's meter is used only when the Factory
            // has none.
            BandwidthMeter bandwidthMeter = this.bandwidthMeter != null ? this.bandwidthMeter : fallbackBandwidthMeter;
            return new AdaptiveTrackSelection(
                    group,
                    tracks,
                    bandwidthMeter,
                    minDurationForQualityIncreaseMs,
                    maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs,
                    bandwidthFraction,
                    bufferedFraction,
                    reevaluationIntervalMs,
                    clock);
        }
    }
}
