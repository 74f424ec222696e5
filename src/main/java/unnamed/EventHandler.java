package unnamed;

/**
 * Both methods always throw NullPointerException and never return normally.
 */
public class EventHandler {

    public void handle(final DisplaySize displaySize) {
        throw null;
    }
    public void handleWithMessage(final DisplaySize displaySize, final String message) {
        throw null;
    }
}
