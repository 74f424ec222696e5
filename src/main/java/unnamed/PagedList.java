package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A profile section's server list (skills, experience, comments, ...): a PagedLoader that can also
 * hand out its first page as a stream for the section's summary (fetch / getResult) and that can
 * be invalidated so that the next fetch asks the server again.
 */
public class PagedList<REQ, T> extends PagedLoader<REQ, T> implements PageFetcher<T> {

    public Observable<List<T>> firstPage;

    public PagedList(REQ request, PageCall<REQ, T> pageCall) {
        super(request, pageCall);
    }

    /** The first page, fetched once and shared until the list is invalidated. */
    @Override
    public synchronized Observable<List<T>> fetch() {
        if (firstPage == null) {
            firstPage = pageCall.load(request, query, 0, getPageSize())
                    .onErrorReturnItem(new ArrayList<>())
                    .replay(1)
                    .autoConnect();
        }
        return firstPage;
    }

    public Observable<List<T>> getResult() {
        return fetch();
    }

    public Single<List<T>> getResultSingle() {
        return fetch().first(new ArrayList<>());
    }

    /** Forgets the fetched page and the loaded items; the next fetch and load ask the server again. */
    public synchronized void invalidate() {
        firstPage = null;
        refresh();
    }

    @Override
    public void setRequest(REQ request) {
        synchronized (this) {
            firstPage = null;
        }
        super.setRequest(request);
    }
}
