package unnamed;

/**
 * The connection-requests tab (FragConnectionRequests): follow requests, connection requests and
 * people the user may know.
 */
public interface ConnectionsView extends BaseCallback {
}
