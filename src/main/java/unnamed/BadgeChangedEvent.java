package unnamed;

/**
 * Carries new badge counts to the main screen. Posted on the EventBus.
 */
public class BadgeChangedEvent {

    public final BadgeCount badgeCount;

    public BadgeChangedEvent(BadgeCount badgeCount) {
        this.badgeCount = badgeCount;
    }
}
