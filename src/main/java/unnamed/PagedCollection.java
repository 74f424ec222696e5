package unnamed;

/**
 * A list loaded page by page from a paged endpoint, as ListBuilder builds it.
 */
public class PagedCollection<T> extends ApiPageLoader<T> {

    public PagedCollection(BasePresenter<?> presenter, int pageSize, PageCall<T> pageCall) {
        super(presenter, pageSize, pageCall);
    }
}
