package unnamed;

/**
 * Posted when an in-app web page was closed. Posted on the EventBus.
 */
public class WebPageClosedEvent {

    public final boolean closed;

    public WebPageClosedEvent(boolean closed) {
        this.closed = closed;
    }
}
