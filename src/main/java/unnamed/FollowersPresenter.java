package unnamed;

/**
 * The followers of a user.
 */
public interface FollowersPresenter<V extends FollowersView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PageLoader<Followee> getFollowers(String userId);
}
