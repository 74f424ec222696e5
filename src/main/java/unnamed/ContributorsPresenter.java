package unnamed;

/**
 * The project contributors screen's presenter: the contributors (companies and people with their
 * role and score) of the project being edited.
 */
public interface ContributorsPresenter<V extends ContributorsCallback> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedDataSource<ListItem> getContributors();
}
