package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * How a SearchDataSource searches: the page size, the call that fetches one page of results for a
 * query, and (optional) how the typed text becomes the query.
 */
public class SearchConfig<ARG, DATA> {

    /** Fetches the results of page (0 for the first) for the query. */
    public interface Searcher<ARG, DATA> {
        Observable<List<DATA>> search(ARG query, int page, int pageSize);
    }

    public final int pageSize;
    public final Searcher<ARG, DATA> searcher;
    public final Function<String, ARG> queryMapper;

    public SearchConfig(int pageSize, Searcher<ARG, DATA> searcher, Function<String, ARG> queryMapper) {
        this.pageSize = pageSize;
        this.searcher = searcher;
        this.queryMapper = queryMapper;
    }

    public int getPageConfig() {
        return pageSize;
    }

    public Searcher<ARG, DATA> getSearcher() {
        return searcher;
    }

    public Function<String, ARG> getQueryMapper() {
        return queryMapper;
    }
}
