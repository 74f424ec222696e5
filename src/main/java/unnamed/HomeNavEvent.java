package unnamed;

/**
 * Asks the main screen to show the home tab. Posted on the EventBus.
 */
public class HomeNavEvent {

    public HomeNavEvent() {
    }
}
