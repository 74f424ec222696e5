package unnamed;

/**
 * Contract of the home feed: the paged feed list, the actions on its items, reloading and
 * switching the acting profile.
 */
public interface Holder<V extends Item> extends MvpPresenter<V>, ProfileViewContract<V>, Presenter3 {

    /** The feed, loaded page by page; the same list for the presenter's lifetime. */
    PagedDataSource<AdInfo> getMainList();
}
