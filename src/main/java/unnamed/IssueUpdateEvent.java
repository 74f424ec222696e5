package unnamed;

/**
 * Carries a feed item that was changed on its detail screen (likes, comments, bookmark). Posted on the EventBus.
 */
public class IssueUpdateEvent {

    public final FeedContent issue;

    public IssueUpdateEvent(FeedContent issue) {
        this.issue = issue;
    }
}
