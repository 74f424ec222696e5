package unnamed;

/**
 * One search-result tab as its presenter sees it: besides what every screen offers, it can be
 * asked to try again.
 */
public interface SearchTabView extends BaseCallback {

    void onRetry();
}
