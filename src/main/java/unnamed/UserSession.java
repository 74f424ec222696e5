package unnamed;

/**
 * In-memory state of the signed-in session that does not live in the preferences.
 */
public final class UserSession {

    /** Forgets the cached responses of the signed-out user. */
    public static void clear() {
        ApiClient.clearCache();
    }
}
