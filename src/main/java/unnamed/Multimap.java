package unnamed;

/**
 * A list loaded page by page for one parameter (the filter of a search, or the id whose items are
 * listed). setParam changes the parameter; refresh then loads the list again for it.
 */
public class Multimap<P, T> extends ApiPageLoader<T> {

    /** Builds the call for one page of the parameter's items. */
    public interface ParamCall<P, T> {
        ApiCall<PagedApiResponse<T>> call(P param, int page, int size);
    }

    /** Holds the parameter, so that the page call always reads the current one. */
    public static class Param<P> {
        public P value;
    }

    public final Param<P> param;

    public Multimap(BasePresenter<?> presenter, int pageSize, P param, ParamCall<P, T> call) {
        this(presenter, pageSize, new Param<>(), param, call);
    }

    private Multimap(BasePresenter<?> presenter, int pageSize, Param<P> holder, P param, ParamCall<P, T> call) {
        super(presenter, pageSize, (page, size) -> call.call(holder.value, page, size));
        this.param = holder;
        holder.value = param;
    }

    public void setParam(P param) {
        this.param.value = param;
    }

    public P getParam() {
        return param.value;
    }
}
