package unnamed;

import io.reactivex.Observable;

/**
 * What the forgot-password screen asks of its presenter.
 */
public interface ForgotPasswordMvpPresenter<V extends ForgetPasswordView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Asks the server to send a reset link to the mobile number or e-mail; true when sent. */
    Observable<Boolean> resetPassword(String loginId);
}
