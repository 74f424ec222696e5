package unnamed;

/**
 * The home feed page (FragHomePageIssues) as its presenter sees it.
 */
public interface Item extends BaseCallback {

    /** The feed is ready to be shown: the page sets its list up unless it has one already. */
    void onRefresh();
}
