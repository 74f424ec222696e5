/*
 * Paged data source that loads search results through a SearchHelper. The query is raw text when
 * the helper has a query mapper and a typed ARG otherwise. onQueryChanged and submitQuery store
 * the new query in the helper and call refresh, and load then runs the search. Unless
 * allowEmptyQuery is set, load emits an empty list for a missing or blank query instead of
 * searching.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class SearchDataSource<ARG, DATA> extends PageLoader<DATA> implements SearchQueryListener<CharSequence>, ResultSource<DATA> {

    public SearchHelper<ARG, DATA> searchHelper;
    /**
     * This flag lets a search run even when the query is empty
     */
    public boolean allowEmptyQuery = false;

    /**
     * Creates the data source from the given search configuration
     *
     * @param config search configuration for DataSource
     */
    @SuppressLint("CheckResult")
    public SearchDataSource(SearchConfig<ARG, DATA> config) {
        super(config.getPageConfig());
        searchHelper = new SearchHelper<>(config);

    }

    @Override
    public void load(Emitter<DATA> observer) {
        if (searchHelper.getQueryMapper() != null) {
            // Text is trimmed before the check, so a query of only spaces emits an empty list.
            if (!allowEmptyQuery && (searchHelper.getQueryText() == null || TextUtils.isEmpty(searchHelper.getQueryText().trim()))) {
                observer.emit(Collections.EMPTY_LIST);
                return;
            }
        } else {
            // Without a mapper, the stored ARG is read as a String for the blank check.
            if (!allowEmptyQuery && (searchHelper.getQuery() == null || TextUtils.isEmpty(((String) searchHelper.getQuery()).trim()))) {
                observer.emit(Collections.EMPTY_LIST);
                return;
            }
        }
        // The helper gets the emitter along with getLoadedPages() to run the search.
        searchHelper.search(observer, getLoadedPages());
    }

    @Override
    public Observable<List<DATA>> observeResults() {
        return searchHelper.observeResults();
    }


    public SearchDataSource<ARG, DATA> withFilter(Function<String, DATA> filter) {
        return this;
    }

    /**
     * @param allowEmptyQuery lets a search run even when the query is empty
     */
    public void setAllowEmptyQuery(boolean allowEmptyQuery) {
        this.allowEmptyQuery = allowEmptyQuery;
    }

    @Override
    public void onQueryChanged(CharSequence charSequence) {
        // With a mapper the text goes to setQueryText; otherwise it is stored as the ARG query.
        // Either way refresh follows.
        if (searchHelper.getQueryMapper() != null)
            searchHelper.setQueryText(charSequence.toString());
        else
            searchHelper.setQuery((ARG) charSequence.toString());
        refresh();
    }
    
    @Override
    public synchronized boolean refresh() {
        return super.refresh();
    }

    public void submitQuery(ARG query) {
        searchHelper.setQuery(query);
        refresh();
    }

}
