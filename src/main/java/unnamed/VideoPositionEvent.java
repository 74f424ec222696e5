package unnamed;

/**
 * Carries the position the video player stopped at. Posted on the EventBus.
 */
public class VideoPositionEvent {

    public final long position;

    public VideoPositionEvent(long position) {
        this.position = position;
    }
}
