package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Holds a search's query (as typed text when the configuration maps text to queries, otherwise as
 * the query itself) and runs the configured search for one page at a time. Every page that
 * arrives goes to the emitter and to observeResults. A new search cancels the one still running.
 */
public class SearchHelper<ARG, DATA> {

    public final SearchConfig<ARG, DATA> config;
    public ARG query;
    public String queryText;
    public Disposable running;
    public final PublishSubject<List<DATA>> results = PublishSubject.create();

    public SearchHelper(SearchConfig<ARG, DATA> config) {
        this.config = config;
    }

    public ARG getQuery() {
        return query;
    }

    public void setQuery(ARG query) {
        this.query = query;
    }

    public String getQueryText() {
        return queryText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public Function<String, ARG> getQueryMapper() {
        return config.getQueryMapper();
    }

    public Observable<List<DATA>> observeResults() {
        return results;
    }

    public void search(Emitter<DATA> emitter, int page) {
        if (running != null) {
            running.dispose();
        }
        ARG currentQuery;
        try {
            currentQuery = getQueryMapper() != null ? getQueryMapper().apply(queryText) : query;
        } catch (Exception e) {
            emitter.onLoadFailed(e.getMessage());
            return;
        }
        running = config.getSearcher().search(currentQuery, page, config.getPageConfig())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    results.onNext(items);
                    emitter.emit(items);
                    emitter.complete();
                }, error -> emitter.onLoadFailed(error.getMessage()));
    }
}
