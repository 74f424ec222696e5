package unnamed;

/**
 * Carries a feed item whose bookmark changed. Posted on the EventBus.
 */
public class ChangeProfileEvent {

    public final FeedContent content;

    public ChangeProfileEvent(FeedContent content) {
        this.content = content;
    }
}
