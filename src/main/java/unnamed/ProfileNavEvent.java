package unnamed;

/**
 * Asks the main screen to show the profile tab. Posted on the EventBus.
 */
public class ProfileNavEvent {

    public ProfileNavEvent() {
    }
}
