package unnamed;

/**
 * Asks the main screen to show the announcements tab. Posted on the EventBus.
 */
public class AnnouncementNavEvent {

    public AnnouncementNavEvent() {
    }
}
