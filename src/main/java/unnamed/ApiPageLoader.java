package unnamed;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * A list that loads page after page from a paged endpoint through its presenter's request (so
 * the session's token applies and errors reach the presenter's handler). Pages are asked for by
 * number, from 0, with the loader's page size; the next is the count of pages the server has handed
 * over, so rows left out of the list by hand shift no page.
 */
public class ApiPageLoader<T> extends PageLoader<T> {

    public static final int PAGE_SIZE = 20;

    /** Builds the call for one page. */
    public interface PageCall<T> {
        ApiCall<PagedApiResponse<T>> call(int page, int size);
    }

    public final BasePresenter<?> presenter;
    public final PageCall<T> pageCall;

    public ApiPageLoader(BasePresenter<?> presenter, int pageSize, PageCall<T> pageCall) {
        super(pageSize);
        this.presenter = presenter;
        this.pageCall = pageCall;
    }

    public ApiPageLoader(BasePresenter<?> presenter, PageCall<T> pageCall) {
        this(presenter, PAGE_SIZE, pageCall);
    }

    @Override
    public void load(Emitter<T> emitter) {
        int page = getLoadedPages();
        presenter.addDisposable(presenter.request(pageCall.call(page, getPageSize()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    emitter.emit(body.getContent() != null ? body.getContent() : new ArrayList<>());
                    emitter.complete();
                }, error -> {
                    presenter.handleApiError(error);
                    emitter.onLoadFailed(String.valueOf(error.getMessage()));
                }));
    }

    /** The items loaded so far, sent again after every page and every refresh. */
    public io.reactivex.Observable<java.util.List<T>> toObservable() {
        return getObservable();
    }
}
