package unnamed;

/**
 * Carries a user whose manageable profiles changed. Posted on the EventBus.
 */
public class UserManageableEvent {

    public final BaseUser user;

    public UserManageableEvent(BaseUser user) {
        this.user = user;
    }

    public BaseUser getUser() {
        return user;
    }
}
