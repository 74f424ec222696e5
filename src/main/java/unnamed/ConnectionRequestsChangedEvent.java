package unnamed;

/**
 * Posted when connection requests were accepted or rejected, so the request lists reload. Posted on the EventBus.
 */
public class ConnectionRequestsChangedEvent {

    public ConnectionRequestsChangedEvent() {
    }
}
