package unnamed;

/**
 * Carries a feed item that was published. Posted on the EventBus.
 */
public class IssuePublishedEvent {

    public final FeedContent issue;

    public IssuePublishedEvent(FeedContent issue) {
        this.issue = issue;
    }
}
