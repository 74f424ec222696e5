package unnamed;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Builds the lists that load page by page from a paged endpoint of the API, through the
 * presenter's requests: of(...) takes an endpoint asked with one parameter (an owner id) and
 * gives a PagedCollection; from(...) takes a search endpoint with a filter and gives a
 * SearchDataSource that searches for the typed text.
 */
public class ListBuilder {

    public static final int PAGE_SIZE = ApiPageLoader.PAGE_SIZE;

    /** An endpoint asked with one parameter: (param, q, page, size, sort). */
    public interface ParamPageCall<T> {
        ApiCall<PagedApiResponse<T>> call(String param, String q, Integer page, Integer size, List<String> sort);
    }

    /** A search endpoint with a filter: (search, filter, q, page, size, sort). */
    public interface FilterPageCall<T> {
        ApiCall<PagedApiResponse<T>> call(String search, String filter, String q, Integer page, Integer size,
                                          List<String> sort);
    }

    /** An endpoint asked with the text only: (q, page, size, sort). */
    public interface QueryPageCall<T> {
        ApiCall<PagedApiResponse<T>> call(String q, Integer page, Integer size, List<String> sort);
    }

    /** An endpoint with a filter object in the body: (search, body, q, page, size, sort). */
    public interface BodyPageCall<B, T> {
        ApiCall<PagedApiResponse<T>> call(String search, B body, String q, Integer page, Integer size, List<String> sort);
    }

    public static <T> Builder<T> of(QueryPageCall<T> call) {
        Builder<T> builder = new Builder<>(null, null);
        builder.queryCall = call;
        return builder;
    }

    @SuppressWarnings("unchecked")
    public static <B, T> Builder<T> of(BodyPageCall<B, T> call) {
        Builder<T> builder = new Builder<>(null, null);
        builder.bodyCall = (BodyPageCall<Object, T>) call;
        return builder;
    }

    public static <T> Builder<T> of(ParamPageCall<T> call) {
        return new Builder<>(call, null);
    }

    public static <T> Builder<T> from(FilterPageCall<T> call) {
        return new Builder<>(null, call);
    }

    public static class Builder<T> {

        public final ParamPageCall<T> paramCall;
        public final FilterPageCall<T> filterCall;
        public String param;
        public String filter;
        public BasePresenter<?> presenter;
        public int pageSize = PAGE_SIZE;
        public QueryPageCall<T> queryCall;
        public BodyPageCall<Object, T> bodyCall;
        /** The parameter as given to param (a filter object for body endpoints). */
        public Object paramValue;

        public Builder(ParamPageCall<T> paramCall, FilterPageCall<T> filterCall) {
            this.paramCall = paramCall;
            this.filterCall = filterCall;
        }

        public Builder<T> withParam(String param) {
            this.param = param;
            return this;
        }

        public Builder<T> setFilter(String filter) {
            this.filter = filter;
            return this;
        }

        public Builder<T> withPresenter(BasePresenter<?> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> attach(BasePresenter<?> presenter) {
            return withPresenter(presenter);
        }

        public Builder<T> owner(BasePresenter<?> presenter) {
            return withPresenter(presenter);
        }

        /** The parameter of the endpoint: an id, or the filter object of a body endpoint. */
        public Builder<T> param(Object value) {
            this.paramValue = value;
            if (value instanceof String) {
                this.param = (String) value;
            }
            return this;
        }

        /** One page of the endpoint for the parameter set now. */
        public ApiPageLoader.PageCall<T> pageCall() {
            String owner = param;
            Object body = paramValue;
            if (queryCall != null) {
                return (page, size) -> queryCall.call(null, page, size, null);
            }
            if (bodyCall != null) {
                return (page, size) -> bodyCall.call(null, body, null, page, size, null);
            }
            return (page, size) -> paramCall.call(owner, null, page, size, null);
        }

        /** The list, loaded when it is first shown. */
        public LazyList<T> buildLazyList() {
            return new LazyList<>(presenter, pageSize, pageCall());
        }

        /** The list of received connection requests. */
        public ConnectionRequestList<T> buildRequestList() {
            return new ConnectionRequestList<>(presenter, pageSize, pageCall());
        }

        /** Suggestions for the typed text: the text is the endpoint's search parameter. */
        public AutoCompleteList<T> buildAutoComplete() {
            return new AutoCompleteList<>(presenter, pageSize, (query, page, size) -> paramCall.call(query, null, page, size, null));
        }

        /** The list for a parameter that can be changed (setParam) and loaded again. */
        public Multimap<Object, T> buildMultimap() {
            return new Multimap<>(presenter, pageSize, paramValue, (value, page, size) -> bodyCall != null
                    ? bodyCall.call(null, value, null, page, size, null)
                    : paramCall.call(value == null ? null : String.valueOf(value), null, page, size, null));
        }

        /** The list of the parameter's items (of(...) endpoints). */
        public PagedCollection<T> buildSource() {
            return new PagedCollection<>(presenter, pageSize, pageCall());
        }

        /** The search list (from(...) endpoints): each typed text searches again from page 0. */
        public SearchDataSource<String, T> build() {
            String fixedFilter = filter;
            BasePresenter<?> owner = presenter;
            SearchConfig.Searcher<String, T> searcher = (query, page, size) -> owner
                    .request(filterCall.call(query, fixedFilter, null, page, size, null), FetchPolicy.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .map(Response::body)
                    .map(body -> body.getContent() != null ? body.getContent() : new java.util.ArrayList<T>());
            return new SearchDataSource<>(new SearchConfig<>(pageSize, searcher, null));
        }
    }
}
