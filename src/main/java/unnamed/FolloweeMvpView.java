package unnamed;

/**
 * The followees tab (FragFollowee).
 */
public interface FolloweeMvpView extends BaseCallback {
}
