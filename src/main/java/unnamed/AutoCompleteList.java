package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Suggestions from an auto-complete server call for the text typed: every change of the text
 * loads the list again from its first page. The mapper turns text the user typed himself into an
 * item; the query mapper, when set, turns the text into the query object that a call taking such
 * an object is given (see getQueryMapper).
 */
public class AutoCompleteList<T> extends SuggestionList<T, CharSequence> {

    /** Builds the request for one page of suggestions for the query. */
    public interface QueryCall<T> {
        ApiCall<PagedApiResponse<T>> page(String query, int page, int size);
    }

    public final BasePresenter<?> presenter;
    public final QueryCall<T> queryCall;
    public Function<String, T> mapper;
    public Function<String, ?> queryMapper;

    public AutoCompleteList(BasePresenter<?> presenter, int pageSize, QueryCall<T> queryCall) {
        super(pageSize);
        oneBatch = false; // the server hands one page at a time
        this.presenter = presenter;
        this.queryCall = queryCall;
    }

    public void setMapper(Function<String, T> mapper) {
        this.mapper = mapper;
    }

    public Function<String, T> getMapper() {
        return mapper;
    }

    public void setQueryMapper(Function<String, ?> queryMapper) {
        this.queryMapper = queryMapper;
    }

    public Function<String, ?> getQueryMapper() {
        return queryMapper;
    }

    /** The item for text the user typed (null without a mapper). */
    public T toItem(String text) throws Exception {
        return mapper == null ? null : mapper.apply(text);
    }

    @Override
    public void load(Emitter<T> emitter) {
        String text = query == null ? "" : query.toString();
        presenter.addDisposable(presenter.request(queryCall.page(text, getLoadedPages(), getPageSize()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    PagedApiResponse<T> body = response.body();
                    return body == null || body.getContent() == null ? new ArrayList<T>() : body.getContent();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<T> items) -> {
                    emitter.emit(items);
                    emitter.complete();
                }, error -> emitter.onLoadFailed(error.getMessage())));
    }
}
