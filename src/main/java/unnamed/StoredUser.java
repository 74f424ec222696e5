package unnamed;

/**
 * The app user as stored by UserStore: the analytics user id.
 */
public class StoredUser {
    public final long id;

    public StoredUser(long id) {
        this.id = id;
    }

    public SessionData.Builder getId() {
        return SessionData.newBuilder().setValue(id);
    }
}
