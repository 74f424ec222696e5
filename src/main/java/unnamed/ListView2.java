package unnamed;

/**
 * The project contributors edit screen (ProjectContributedModifyActivity) as its presenter sees
 * it: told when the edited list changed, and asked to retry after a failure.
 */
public interface ListView2 extends BaseCallback {

    /** The list was edited; the list view refreshes from the presenter's loader by itself. */
    default void onItemsChanged() {
    }

    void onRetry();
}
