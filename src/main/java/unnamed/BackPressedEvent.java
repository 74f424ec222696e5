package unnamed;

/**
 * Posted when the resume download screen is left; progress tells whether the download finished. Posted on the EventBus.
 */
public class BackPressedEvent {

    public final boolean progress;

    public BackPressedEvent(boolean progress) {
        this.progress = progress;
    }

    public boolean getProgress() {
        return progress;
    }
}
