package unnamed;

/**
 * The pageview (screen) currently shown, each with a random id and its start time.
 */
public class PageviewTracker {
    public final Timestamped idSource;
    public Pageview currentPageview;

    public PageviewTracker(Timestamped idSource) {
        this.idSource = idSource;
    }

    public synchronized Pageview getCurrentPageview() {
        return currentPageview;
    }

    public synchronized void startPageview(String name) {
        currentPageview = Pageview.newBuilder()
                .setTime(idSource.getTime())
                .setTimestamp(ProtoUtils.currentTimestamp())
                .setName(name)
                .build();
    }

    public synchronized void endPageview() {
        currentPageview = null;
    }
}
