package unnamed;

/**
 * The received connection requests, each to accept or reject.
 */
public interface ShowMoreRequestsPresenter<V extends ShowMoreRequestsView> extends MvpPresenter<V>, ProfileViewContract<V>,
        ConnectionRequestPresenter {

    PageLoader<ConnectionRequest> getConnectionRequests();
}
