package unnamed;

import io.reactivex.Observable;

/**
 * What the intro screen asks of its presenter.
 */
public interface IntroMvpPresenter<V extends IntroMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /**
     * Lets the user browse as a guest. Emits true when the device already has a signed-in member
     * (there is nothing to do as a guest), else signs in as a guest and emits false.
     */
    Observable<Boolean> enterGuestMode();
}
