package unnamed;

/**
 * Carries a feed item that was changed. Posted on the EventBus.
 */
public class IssueChangedEvent {

    public final FeedContent issue;

    public IssueChangedEvent(FeedContent issue) {
        this.issue = issue;
    }
}
