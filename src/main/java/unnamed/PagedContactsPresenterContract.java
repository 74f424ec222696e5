package unnamed;

/**
 * The contract of PagedContactsPresenter: a loader that pages the contributors list (reviewer,
 * role and score) ten at a time.
 */
public interface PagedContactsPresenterContract<V extends ContributorsCallback> extends MvpPresenter<V> {

    PageLoader<ListItem> createContactsLoader();
}
