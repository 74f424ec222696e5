package unnamed;

/**
 * What the bookmarks screen asks of its presenter: the bookmarked posts and surveys page by page,
 * and (Presenter3) the actions on them that the feed list offers.
 */
public interface BookMarksMvpPresenter<V extends AggregateInterface> extends MvpPresenter<V>, ProfileViewContract<V>, Presenter3 {

    /** The signed-in user's bookmarks; the same list on every call. */
    PageLoader<AdInfo> getListData();
}
