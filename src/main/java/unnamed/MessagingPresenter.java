package unnamed;

import android.app.Activity;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the messaging tabs (FragMessaging); the tabs' own screens load their lists.
 */
public class MessagingPresenter<V extends ServiceMarker> extends BasePresenter<V> implements ServicePresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public MessagingPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }
}
