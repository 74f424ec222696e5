package unnamed;

/**
 * Carries the user's profile after it was changed. Posted on the EventBus.
 */
public class UserProfileEvent {

    public final AnalyticsEventBuilder profile;

    public UserProfileEvent(AnalyticsEventBuilder profile) {
        this.profile = profile;
    }

    public AnalyticsEventBuilder getProfile() {
        return profile;
    }
}
