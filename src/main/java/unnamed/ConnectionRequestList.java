package unnamed;

/**
 * The connection requests the user has received, page by page.
 */
public class ConnectionRequestList<T> extends ApiPageLoader<T> {

    public ConnectionRequestList(BasePresenter<?> presenter, int pageSize, PageCall<T> pageCall) {
        super(presenter, pageSize, pageCall);
    }
}
