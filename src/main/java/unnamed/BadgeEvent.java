package unnamed;

/**
 * Asks a tab host to refresh the badge of the tab at tabPosition. Posted on the EventBus.
 */
public class BadgeEvent {

    public final int tabPosition;

    public BadgeEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
