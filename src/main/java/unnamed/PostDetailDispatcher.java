package unnamed;

/**
 * A screen that lists comments (the comments screen, a post's detail, a profile) as the comments
 * presenter sees it: it needs only what every screen offers.
 */
public interface PostDetailDispatcher extends BaseCallback {
}
