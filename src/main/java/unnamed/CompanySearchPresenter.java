/*
 * Presenter for a company search screen. It reads the current province and the province list from
 * the app store, and builds a paged search source over the search API, filtered by the selected
 * province id. It also offers an in-memory suggestion list of provinces. The search source and the
 * suggestion list are each built on first request and then reused, and the last query text is kept
 * in the store under a fixed key.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.SearchControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class CompanySearchPresenter<V extends ServiceEndpoint> extends BasePresenter<V> implements ValueProvider<V> {
    @Inject
    public Activity activity;

    public boolean skipTitle = false;
    public List<Province> jobCategories;
    public SearchDataSource<String, BaseUser> searchResults;
    public SuggestionList<AutoCompleteResult, CharSequence> suggestions;

    @Inject
    public CompanySearchPresenter(Repository ioRepository,
                                  CompositeDisposable disposer,
                                  DataManager2 dispatcher) {
        super(ioRepository, disposer, dispatcher, LoadMode.IGNORE);
    }

    @Override
    public Province getCurrentProvince() {
        return getStore().read(AppConfigStore.currentProvince);
    }

    @Override
    public SearchDataSource<String, BaseUser> getSearchResults() {
        return searchResults;
    }

    @Override
    public void onRefresh() {
        super.reload();
    }

    @Override
    public List<Province> getSearchFilter() {
        // Reads the list again from the store on each call and keeps it in jobCategories.
        jobCategories = getStore().read(AppConfigStore.provinceList);
        return jobCategories;
    }

    @Override
    public SearchDataSource<String, BaseUser> getSearchLoader(String query) {
        // The filter is fixed when the source is first built, so later changes to the current
        // province or to skipTitle do not reach an existing source.
        if (searchResults == null) {
            ListBuilder.Builder builder = ListBuilder
                .from(createApi(SearchControllerApi.class)::getUsersCompaniesBasedJobIndustryCategory);
            builder.setFilter(getSelectedTitle());
            builder.attach(this);
            searchResults = builder.build();
        }
        return searchResults;
    }

    public final String getSelectedTitle() {
        // An empty string means no province filter. It is returned when skipTitle is set, when no
        // province is stored, or when the province id is empty; otherwise the id is returned, so a
        // province with id "12" gives "12".
        String title = "";
        if (!skipTitle) {
            Province province = getStore().read(AppConfigStore.currentProvince);
            if (province != null && !TextUtils.isEmpty(province.getId())) {
                title = province.getId();
            }
        }
        return title;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader() {
        if (suggestions == null) {
            // The province list is read once here and captured by the suggestion list, so later
            // changes in the store are not seen.
            List<Province> list = getStore().read(AppConfigStore.provinceList);
            suggestions = new SuggestionList<AutoCompleteResult, CharSequence>(10) {

                private CharSequence query;

                @Override
                public void load(Emitter<AutoCompleteResult> complete) {
                    List<AutoCompleteResult> results = new ArrayList<>();

                    // With no stored list, the loader completes without emitting any results.
                    if (list == null) {
                        complete.complete();
                        return;
                    }
                    // An empty or null query lists every province; otherwise only names that
                    // TextUtil.matches accepts for the query are listed.
                    if (!TextUtils.isEmpty(query)) {
                        for (Province item : list) {
                            if (TextUtil.matches(item.getName(), query)) {
                                results.add(AutoCompleteResult.builder().title(item.getName()).id(item.getId()).build());
                            }
                        }
                    } else {
                        for (Province item : list) {
                            results.add(AutoCompleteResult.builder().title(item.getName()).id(item.getId()).build());
                        }
                    }
                    complete.emit(results);
                    complete.complete();
                }

                @Override
                public void setQuery(CharSequence item) {
                    // The query is stored before refresh so that the reload filters with the new
                    // text.
                    query = item;
                    refresh();
                }
            };
        }
        return suggestions;
    }

    @Override
    public StoredText getSearchQuery() {
        // Each call makes a new StoredText over the same key; getDefaultQuery returns the same
        // thing.
        return new StoredText(getStore(), SEARCH_QUERY_KEY);
    }

    @Override
    public StoredText getDefaultQuery() {
        return getSearchQuery();
    }

    /** Store key of the last text searched for. */
    public static final String SEARCH_QUERY_KEY = "CONF_LAST_SEARCH_QUERY";
}
