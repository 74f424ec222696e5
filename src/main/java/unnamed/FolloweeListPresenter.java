package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the followees tab: the signed-in user's own followees, or another user's.
 */
public class FolloweeListPresenter<V extends FolloweeMvpView> extends BasePresenter<V> implements FolloweeMvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public FolloweeListPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    public boolean isOwn(String userId) {
        User user = getCurrentUser();
        return userId == null || (user != null && userId.equals(user.getUserId()));
    }

    @Override
    public PageLoader<Followee> getFollowees(String userId) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        if (isOwn(userId)) {
            String language = Locale.getDefault().getLanguage();
            return new ApiPageLoader<>(this, 20, (page, size) -> api.getFollowees(language, null, page, size, null));
        }
        return new ApiPageLoader<>(this, 20, (page, size) -> api.getFolloweesByUser(userId, null, page, size, null));
    }
}
