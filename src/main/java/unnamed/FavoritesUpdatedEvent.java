package unnamed;

/**
 * Carries the user's profile after the favorites changed. Posted on the EventBus.
 */
public class FavoritesUpdatedEvent {

    public final AnalyticsEventBuilder profile;

    public FavoritesUpdatedEvent(AnalyticsEventBuilder profile) {
        this.profile = profile;
    }

    public AnalyticsEventBuilder getProfile() {
        return profile;
    }
}
