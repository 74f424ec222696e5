package unnamed;

import io.reactivex.Observable;

/**
 * What the welcome slides screen asks of its presenter.
 */
public interface WellcomeMvpPresenter<V extends WellcomeView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Emits false when a signed-in session exists (the screen then opens the main screen), else true. */
    Observable<Boolean> checkLogin();
}
