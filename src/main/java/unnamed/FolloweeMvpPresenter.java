package unnamed;

/**
 * The people, companies and projects a user follows.
 */
public interface FolloweeMvpPresenter<V extends FolloweeMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PageLoader<Followee> getFollowees(String userId);
}
