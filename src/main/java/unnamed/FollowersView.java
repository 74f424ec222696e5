package unnamed;

/**
 * The followers tab (FragFollowers).
 */
public interface FollowersView extends BaseCallback {
}
