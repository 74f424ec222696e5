package unnamed;

/**
 * Hands every event to the store-and-send chain, and to the visualizer session while one is
 * paired.
 */
public class ReportingPipeline implements StreamHandler {
    public final SessionTracker sessionTracker;
    public final StreamHandler persist;

    public ReportingPipeline(SessionTracker sessionTracker, StreamHandler persist) {
        this.sessionTracker = sessionTracker;
        this.persist = persist;
    }

    @Override
    public void send(AnalyticsEvent analyticsEvent) {
        persist.send(analyticsEvent);
        sessionTracker.send(analyticsEvent);
    }

    @Override
    public void close() {
        persist.close();
        sessionTracker.close();
    }
}
