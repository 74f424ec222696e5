package unnamed;

/**
 * What every screen (activity, fragment, dialog) offers its presenter.
 */
public interface BaseCallback {

    void showLoading();

    void hideLoading();

    void showMessage(AppMessage message);

    void hideMessage();

    void hideKeyboard();

    /**
     * Shows the "no connection" dialog; onRetry runs when the user asks to try again.
     */
    void showDisconnectDialog(ThrowingRunnable onRetry, ThrowingRunnable onDismiss, ThrowingRunnable onShow);
}
