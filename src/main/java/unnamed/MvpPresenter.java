package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * What a screen asks of any presenter: attaching itself, the session's user and keeping the
 * presenter's subscriptions. Each screen's contract adds its own calls.
 */
public interface MvpPresenter<V extends BaseCallback> {

    void onAttach(V view);

    void attachView(V view);

    void onDetach();

    void onDestroy();

    void onViewReady();

    V getView();

    boolean isViewAttached();

    void addDisposable(Disposable disposable);

    void addSubscription(Disposable disposable);

    void addSubscribe(Disposable disposable);

    User getCurrentUser();

    boolean isCurrentUser(BaseUser user);

    DataManager2 getDataManager();

    DataManager2 getPreferences();

    String getBaseUrl();
}
