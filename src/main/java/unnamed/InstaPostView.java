package unnamed;

/**
 * The Instagram-import screen (the collected posts to pick from) as its presenter sees it.
 */
public interface InstaPostView extends BaseCallback {
}
