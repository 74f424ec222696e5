package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.StandaloneMediaClock;

/**
 * Reports position and playback parameters from an enabled renderer's clock when one is in use,
 * and otherwise from a standalone fallback clock.
 */
public final class DefaultMediaClock implements ClipProvider {

    /**
     * Listener type used to notify an external object when parameters changed.
     */
    public interface PlaybackParametersListener {

        /**
         * Called when playback parameters changed.
         *
         * @param playbackParameters The playback parameters.
         */
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    }

    public final PlaybackParametersListener listener;
    public final StandaloneMediaClock standaloneClock;

    public MediaClock rendererClock;
    public Renderer renderer;

    /**
     * Creates a new instance with listener for playback parameter changes and a {@link Clock} to use
     * for clock operations.
     *
     * @param listener A {@link PlaybackParametersListener} to listen for playback parameter
     *                 changes.
     * @param clock A {@link Clock} to use for clock operations.
     */
    public DefaultMediaClock(PlaybackParametersListener listener, Clock clock) {
        this.listener = listener;
        this.standaloneClock = new StandaloneMediaClock(clock);
    }

    /**
     * Starts the standalone fallback clock.
     */
    public void start() {
        standaloneClock.start();
    }

    /**
     * Stops the standalone fallback clock.
     */
    public void stop() {
        standaloneClock.stop();
    }

    /**
     * Resets the position.
     *
     * @param timeUs The position to set.
     */
    public void resetPosition(long timeUs) {
        standaloneClock.resetPosition(timeUs);
    }

    /**
     * Notifies the media clock that a renderer has been enabled. The media clock will use the clock
     * provided by this renderer as an underlying media clock until the renderer is disabled.
     *
     * @param renderer The renderer enabled.
     * @throws WrappedException If the renderer provides a media clock and another media clock came from a
     *                          renderer.
     */
    public void onRendererEnabled(Renderer renderer) throws WrappedException {
        MediaClock rendererMediaClock = renderer.getMediaClock();
        // Enabling the renderer whose clock is already held does nothing. A different renderer
        // clock while one is held throws.
        if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
            if (rendererClock != null) {
                throw WrappedException.fromRuntimeException(
                        new IllegalStateException("Multiple renderer media clocks enabled."));
            }
            this.rendererClock = rendererMediaClock;
            this.renderer = renderer;
            // The renderer clock first receives the current parameters. syncClocks then copies its
            // position into the standalone clock.
            rendererClock.setPlaybackParameters(standaloneClock.getPlaybackParameters());
            syncClocks();
        }
    }

    /**
     * Notifies the media clock that a renderer has been disabled.
     *
     * @param renderer The renderer disabled.
     */
    public void onRendererDisabled(Renderer renderer) {
        // Disabling any renderer other than the tracked one is ignored.
        if (renderer == this.renderer) {
            this.rendererClock = null;
            this.renderer = null;
        }
    }

    /**
     * Syncs the standalone clock with the renderer clock when the latter is in use and returns the
     * current position.
     */
    public long syncAndGetDurationUs() {
        // Syncing first lets the standalone clock continue from the renderer's position once the
        // renderer clock stops being used.
        if (isUsingRendererClock()) {
            syncClocks();
            return rendererClock.getPositionUs();
        }
        return standaloneClock.getPositionUs();
    }

    @Override
    public long getDurationUs() {
        // Unlike syncAndGetDurationUs, this does not update the standalone clock.
        if (isUsingRendererClock()) {
            return rendererClock.getPositionUs();
        } else {
            return standaloneClock.getPositionUs();
        }
    }

    // ClipProvider implementation.

    @Override
    public PlaybackParameters withFormat(PlaybackParameters playbackParameters) {
        // The renderer clock may adjust the requested parameters. The adjusted value is stored and
        // reported, and the listener is told even when nothing changed.
        if (rendererClock != null) {
            rendererClock.setPlaybackParameters(playbackParameters);
            playbackParameters = rendererClock.getPlaybackParameters();
        }
        standaloneClock.setPlaybackParameters(playbackParameters);
        listener.onPlaybackParametersChanged(playbackParameters);
        return playbackParameters;
    }

    @Override
    public PlaybackParameters getFormat() {
        // Parameters come from the renderer clock whenever it is set, even after the renderer has
        // ended and position comes from the standalone clock.
        return rendererClock != null ? rendererClock.getPlaybackParameters() : standaloneClock.getPlaybackParameters();
    }

    // Internal methods.

    public final void syncClocks() {
        // This needs rendererClock to be non-null. The listener is notified only when the
        // parameters actually differ.
        long rendererClockPositionUs = rendererClock.getPositionUs();
        standaloneClock.resetPosition(rendererClockPositionUs);
        PlaybackParameters playbackParameters = rendererClock.getPlaybackParameters();
        if (!playbackParameters.equals(standaloneClock.getPlaybackParameters())) {
            standaloneClock.setPlaybackParameters(playbackParameters);
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    public final boolean isUsingRendererClock() {
        // The renderer clock is used unless the renderer is disabled or ended, or has read its
        // stream to the end without being ready.
        return renderer != null
                && !renderer.isEnded()
                && (renderer.isReady() || !renderer.hasReadStreamToEnd());
    }
}
