package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the followers tab: the signed-in user's own followers, or another user's.
 */
public class FollowerListPresenter<V extends FollowersView> extends BasePresenter<V> implements FollowersPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public FollowerListPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    public boolean isOwn(String userId) {
        User user = getCurrentUser();
        return userId == null || (user != null && userId.equals(user.getUserId()));
    }

    @Override
    public PageLoader<Followee> getFollowers(String userId) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        if (isOwn(userId)) {
            return new ApiPageLoader<>(this, 20, (page, size) -> api.getFollowers(null, page, size, null));
        }
        return new ApiPageLoader<>(this, 20, (page, size) -> api.getFollowersByUser(userId, null, page, size, null));
    }
}
