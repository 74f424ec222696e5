package unnamed;

import android.app.Activity;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class IgnoreLoadPresenter<V extends BaseCallback> extends BasePresenter<V> implements MvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public IgnoreLoadPresenter(Repository repository, CompositeDisposable scheduler, DataManager2 context) {
        // Fixes the load mode to IGNORE. Everything else is inherited from BasePresenter.
        super(repository, scheduler, context, LoadMode.IGNORE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
