package unnamed;

/**
 * The followers and followees screen of a user (FollowersActivity).
 */
public interface FollowersMvpView extends BaseCallback {
}
