package unnamed;

/**
 * Carries the user's profile after it was edited; resultCode is the editing screen's result, and
 * showProgress asks the profile screen to show its completion progress. Posted on the EventBus.
 */
public class ProfileUpdatedEvent {

    public final int resultCode;
    public final boolean showProgress;
    public final AnalyticsEventBuilder profile;

    public ProfileUpdatedEvent(int resultCode, AnalyticsEventBuilder profile) {
        this(resultCode, false, profile);
    }

    public ProfileUpdatedEvent(int resultCode, boolean showProgress, AnalyticsEventBuilder profile) {
        this.resultCode = resultCode;
        this.showProgress = showProgress;
        this.profile = profile;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean shouldShowProgress() {
        return showProgress;
    }

    public AnalyticsEventBuilder getProfile() {
        return profile;
    }
}
