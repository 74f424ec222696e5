package unnamed;

/**
 * The interests (favourites) screen as its presenter sees it.
 */
public interface UserFavoritesView extends BaseCallback {
}
