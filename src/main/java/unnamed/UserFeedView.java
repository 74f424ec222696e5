package unnamed;

/**
 * A screen listing a profile's posts or surveys, as its presenter sees it: it needs only what
 * every screen offers.
 */
public interface UserFeedView extends BaseCallback {
}
