package unnamed;

import io.reactivex.Observable;

/**
 * What the crash screen asks of its presenter.
 */
public interface UnHandleErrorMvpPresenter<V extends UnHandleErrorView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Sends the crash's stack trace with the user's description; true when the server took it. */
    Observable<Boolean> sendErrorReport(String stackTrace, String description);
}
