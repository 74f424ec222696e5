package unnamed;

/**
 * Posted when the user switched to another profile, so lists tied to it reload. Posted on the EventBus.
 */
public class ProfileChangedEvent {

    public ProfileChangedEvent() {
    }
}
