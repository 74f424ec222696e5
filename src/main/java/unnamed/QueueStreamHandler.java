package unnamed;

/**
 * End of the event chain: stores each event on the device and lets the queue send it.
 */
public class QueueStreamHandler implements StreamHandler {
    public final EventStore eventStore;
    public final EventQueue eventQueue;

    public QueueStreamHandler(EventStore eventStore, EventQueue eventQueue) {
        this.eventStore = eventStore;
        this.eventQueue = eventQueue;
    }

    @Override
    public void send(AnalyticsEvent analyticsEvent) {
        eventStore.add(analyticsEvent);
        eventQueue.schedule();
    }

    @Override
    public void close() {
        eventQueue.schedule();
    }
}
