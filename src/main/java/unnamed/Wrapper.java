package unnamed;

import io.reactivex.Observable;

/**
 * What the change-password screen asks of its presenter: opening the e-mailed reset link and
 * setting the new password.
 */
public interface Wrapper<V extends Payload> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Opens the reset link's hash: true when it signed the user in. */
    Observable<Boolean> verifyMe(String hash);

    /** Sets the signed-in user's password; true when changed. */
    Observable<Boolean> changePassword(String newPassword);
}
