package unnamed;

/**
 * Carries a feed item that was updated. Posted on the EventBus.
 */
public class IssueUpdatedEvent {

    public final FeedContent issue;

    public IssueUpdatedEvent(FeedContent issue) {
        this.issue = issue;
    }
}
