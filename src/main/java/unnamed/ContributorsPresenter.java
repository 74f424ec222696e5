package unnamed;

import java.util.List;

/**
 * The project contributors screen's presenter: the contributors (companies and people with their
 * role and score) of the project being edited.
 */
public interface ContributorsPresenter<V extends ContributorsCallback> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedDataSource<ListItem> getContributors();

    /** The contributors to show (the project's list). */
    void setContributors(List<ListItem> contributors);
}
