package unnamed;

/**
 * Asks the main screen to show or leave the profile. Posted on the EventBus.
 */
public class ProfileShowEvent {

    public final boolean show;

    public ProfileShowEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
