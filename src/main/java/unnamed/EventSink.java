package unnamed;

/**
 * Front of the event pipeline: events that fail on their way are logged and dropped, so a
 * failure never reaches the code that produced the event.
 */
public class EventSink implements StreamHandler {
    public final ReportingPipeline pipeline;

    public EventSink(ReportingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void send(AnalyticsEvent analyticsEvent) {
        try {
            pipeline.send(analyticsEvent);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
        }
    }

    @Override
    public void close() {
        pipeline.close();
    }
}
