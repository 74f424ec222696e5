package unnamed;

/**
 * The register screen as LoginPresenter sees it: where a sign-up or social sign-in leads.
 */
public interface LoginView extends BaseCallback {

    /** Signed in with a complete profile. */
    void navigateToMain();

    /** A code (or confirmation link) was sent to the mobile number or e-mail. */
    void showVerification(String emailOrMobile);

    /** Signed in, but the profile still needs its details. */
    void openStartMyCV(User user);

    /** The server gave no token. */
    default void showError(ErrorMessage error) {
        showMessage(new AppMessage(AppMessage.Type.ERROR, AppMessage.ShowType.TOAST, "ورود انجام نشد. دوباره تلاش کنید."));
    }
}
