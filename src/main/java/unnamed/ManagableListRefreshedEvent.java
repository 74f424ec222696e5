package unnamed;

import java.util.List;

/**
 * Carries the refreshed list of profiles the user can act as. Posted on the EventBus.
 */
public class ManagableListRefreshedEvent {

    public final List<BaseUser> managables;

    public ManagableListRefreshedEvent(List<BaseUser> managables) {
        this.managables = managables;
    }
}
