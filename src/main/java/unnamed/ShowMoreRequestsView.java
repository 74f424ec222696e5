package unnamed;

/**
 * The full list of received connection requests (ShowMoreConnectionRequestActivity).
 */
public interface ShowMoreRequestsView extends BaseCallback {
}
