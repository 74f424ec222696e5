package unnamed;

import java.util.List;

/**
 * What the search screens ask of their presenter: the people-and-companies search list, the
 * provinces to filter by (the stored list, and a searchable list for the filter dialog), the
 * chosen province, and the last search text, kept between visits.
 */
public interface ValueProvider<V extends ServiceEndpoint> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The province the results are filtered by, as stored. */
    Province getCurrentProvince();

    /** The search list; built on the first call and kept. */
    SearchDataSource<String, BaseUser> getSearchLoader(String query);

    /** The search list, once getSearchLoader has built it. */
    SearchDataSource<String, BaseUser> getSearchResults();

    /** Reloads the presenter's data. */
    void onRefresh();

    /** The stored provinces, to filter the results by. */
    List<Province> getSearchFilter();

    /** The provinces, searchable by name, for the filter dialog. */
    SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader();

    /** Where the text the user searched for is kept. */
    StoredText getSearchQuery();

    /** The text the search starts with: the last text searched for. */
    StoredText getDefaultQuery();
}
