package unnamed;

/**
 * The contract of PagedContactsPresenter: a loader that pages the contributors list (reviewer,
 * role and score) ten at a time; it is the contributors screen's ContributorsPresenter.
 */
public interface PagedContactsPresenterContract<V extends ContributorsCallback> extends ContributorsPresenter<V> {

    PageLoader<ListItem> createContactsLoader();

    @Override
    default PagedDataSource<ListItem> getContributors() {
        return createContactsLoader();
    }
}
