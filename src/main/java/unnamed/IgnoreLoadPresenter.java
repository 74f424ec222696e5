/*
 * Presenter that hands its dependencies to BasePresenter with LoadMode.IGNORE. The activity is
 * field-injected, and onDestroy only calls the base class.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class IgnoreLoadPresenter<V extends BaseCallback> extends BasePresenter<V> implements MvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public IgnoreLoadPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
