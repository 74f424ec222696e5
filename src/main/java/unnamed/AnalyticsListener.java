/*
 * Declares the callbacks a listener implements to receive playback analytics events. Every
 * callback takes an EventTime first, then values specific to the event, such as state codes,
 * formats, load details or errors. The callbacks cover player state, seeking, rendering and
 * decoding, DRM key handling, media loading, bandwidth, network and track changes. The interface
 * fixes only the signatures; it defines no implementation and no order of calls.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

public interface AnalyticsListener {

    /**
     * Timing context passed as the first argument to every callback. Its constructor takes a
     * realtime timestamp, the timeline, a window index and media period id, and event, current and
     * buffered positions in milliseconds.
     */
    final class EventTime {

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, long currentPlaybackPositionMs, long totalBufferedDurationMs) {}
    }

    /**
     * Reports playWhenReady together with the state code, while onPlaybackStateChanged reports the
     * state code alone.
     */
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onTimelineChanged(EventTime eventTime);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    /**
     * Player errors arrive wrapped in WrappedException rather than as a raw exception.
     */
    void onPlayerError(EventTime eventTime, WrappedException error);

    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    void onSeekStarted(EventTime eventTime);

    void onSeekProcessed(EventTime eventTime);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters);

    void onReadingStarted(EventTime eventTime);

    void onDroppedFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    void onVideoSizeChanged(EventTime eventTime, int width, int height,
                                    int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame(EventTime eventTime, Surface surface);

    void onDrmKeysLoaded(EventTime eventTime);

    /**
     * DRM session manager failures arrive as a plain Exception, unlike player errors.
     */
    void onDrmSessionManagerError(EventTime eventTime, Exception e);

    void onDrmKeysRemoved(EventTime eventTime);

    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    void onDecoderInitialized(EventTime eventTime, int trackType, String element,
                                      long maxLagMs);

    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format);

    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    void onAudioSessionId(EventTime eventTime, int audioSessionId);

    void onAudioUnderrun(EventTime eventTime, int bufferSize,
                                 long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onDrmKeysRestored(EventTime eventTime);

    void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData);

    void onMediaPeriodCreated(EventTime eventTime);

    void onMediaPeriodReleased(EventTime eventTime);

    /**
     * The three load callbacks below and onLoadError share the same pair of load info and media
     * data, so one load can be followed from start to its outcome.
     */
    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * Besides the pair, this callback receives the IOException that caused the failure and a flag
     * saying whether the load was canceled.
     */
    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded,
                                     long bitrateEstimate);

    void onNetworkTypeChanged(EventTime eventTime, int networkType);

    void onMetadata(EventTime eventTime, Metadata metadata);

    /**
     * Passes the available track groups together with the current track selection.
     */
    void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray);
}
