package unnamed;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The welcome slides screen's presenter: whether the slides are needed at all.
 */
public class WellcomePresenter<V extends WellcomeView> extends BasePresenter<V> implements WellcomeMvpPresenter<V> {

    @Inject
    public WellcomePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public Observable<Boolean> checkLogin() {
        return Observable.fromCallable(() -> !getDataManager().isLoggedIn());
    }
}
