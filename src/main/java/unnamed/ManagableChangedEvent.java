package unnamed;

/**
 * Carries the profile the user now acts as (managable; profile is the same profile). Posted on
 * the EventBus.
 */
public class ManagableChangedEvent {

    public final BaseUser managable;
    public final BaseUser profile;

    public ManagableChangedEvent(BaseUser managable) {
        this.managable = managable;
        this.profile = managable;
    }
}
