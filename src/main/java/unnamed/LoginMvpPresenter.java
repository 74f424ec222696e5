package unnamed;

/**
 * What the login screen asks of its presenter.
 */
public interface LoginMvpPresenter<V extends LoadingView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /**
     * Signs in with a mobile number or e-mail: with the password when passwordLogin is set, else
     * by a one-time code sent to it.
     */
    void login(String emailOrMobile, String password, boolean isMobile, boolean passwordLogin);

    void loginWithGoogle();

    void loginWithLinkedIn();
}
