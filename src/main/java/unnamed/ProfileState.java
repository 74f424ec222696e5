package unnamed;

/**
 * Whether the signed-in user finished the complete-profile wizard in this run of the app, so that
 * the screens that offer the wizard stop offering it.
 */
public final class ProfileState {

    public static volatile boolean completed;

    private ProfileState() {
    }

    public static void markCompleted() {
        completed = true;
    }

    public static boolean isCompleted() {
        return completed;
    }
}
