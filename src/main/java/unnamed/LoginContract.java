package unnamed;

/**
 * What the register screen asks of LoginPresenter.
 */
public interface LoginContract<V extends LoginView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The referral code of the invite link the app was opened from, or "". */
    String getReferCode();

    /** Signs up with a mobile number or e-mail, with an optional referral code. */
    void register(String mobileUsernameCode, boolean isMobile, String referCode);

    void signInWithGoogle();

    void signInWithLinkedin();
}
