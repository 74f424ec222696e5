package unnamed;

/**
 * Records how the user signed up or signed in (the analytics log).
 */
public final class AuthTracker {

    public enum LoginMethod {MOBILE, EMAIL, GOOGLE, LINKED_IN}

    private AuthTracker() {
    }

    public static void logLogin(LoginMethod method) {
        Logger.logInfo("Login", method.name());
    }
}
