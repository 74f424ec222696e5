package unnamed;

/**
 * The verification screen as its presenter sees it.
 */
public interface VerificationView extends BaseCallback {

    /** The account is verified and still needs its profile: the start-my-CV screen opens. */
    void openStartMyCVScreen();
}
