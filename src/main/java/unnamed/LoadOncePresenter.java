/*
 * Presenter that hands its dependencies to BasePresenter with LoadMode.LOAD_ONCE. The activity is
 * field-injected, and onDestroy only calls the base class.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class LoadOncePresenter<V extends BaseCallback> extends BasePresenter<V> implements MvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public LoadOncePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.LOAD_ONCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
