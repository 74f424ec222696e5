package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * A server list loaded page by page: each page is one call of pageCall with the list's request,
 * the search text typed so far (for auto-completes), the page number and the page size. Lists
 * (AutoLoadingView) and auto-complete fields (AutoCompleteWithLoader) both read it.
 */
public class PagedLoader<REQ, T> extends PageLoader<T> implements SearchQueryListener<CharSequence> {

    public static final int PAGE_SIZE = 20;

    public interface PageCall<REQ, T> {
        Observable<List<T>> load(REQ request, String query, int page, int size);
    }

    public REQ request;
    public String query;
    public final PageCall<REQ, T> pageCall;
    public Disposable pending;

    public PagedLoader(REQ request, PageCall<REQ, T> pageCall) {
        super(PAGE_SIZE);
        this.request = request;
        this.pageCall = pageCall;
    }

    /** The items of a paged server answer; an empty list when the answer has none. */
    public static <T> Function<Response<PagedApiResponse<T>>, List<T>> content() {
        return response -> {
            PagedApiResponse<T> body = response.body();
            return body == null || body.getContent() == null ? new ArrayList<>() : body.getContent();
        };
    }

    @Override
    public void load(Emitter<T> emitter) {
        pending = pageCall.load(request, query, getLoadedPages(), getPageSize())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    emitter.onDataLoaded(items);
                    emitter.onLoadCompleted();
                }, error -> emitter.onLoadFailed(String.valueOf(error.getMessage())));
    }

    public REQ getRequest() {
        return request;
    }

    /** Lists another request's items, from the first page. */
    public void setRequest(REQ request) {
        this.request = request;
        refresh();
    }

    @Override
    public void onQueryChanged(CharSequence query) {
        this.query = query == null ? null : query.toString();
        refresh();
    }

    /** The items loaded so far, again after every page and every reload. */
    public Observable<List<T>> getDataObservable() {
        return getObservable();
    }

    public Observable<List<T>> observe() {
        return getObservable();
    }

    public Observable<List<T>> observeItems() {
        return getObservable();
    }

    /** Stops the page call under way. */
    public void cancel() {
        if (pending != null) pending.dispose();
    }
}
