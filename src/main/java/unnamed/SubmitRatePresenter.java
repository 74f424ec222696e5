package unnamed;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The rating screen's presenter; the screen asks nothing beyond what every presenter offers.
 */
public class SubmitRatePresenter<V extends SubmitRateView> extends BasePresenter<V> implements SubmitRateMvpPresenter<V> {

    @Inject
    public SubmitRatePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }
}
