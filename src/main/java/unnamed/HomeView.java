package unnamed;

/**
 * The home screen (FragHome: image slider and the feed, job and inbox tabs) as its presenter
 * sees it.
 */
public interface HomeView extends BaseCallback {

    /** The screen's data can be shown: the slider and the tabs are built. */
    void onRefresh();
}
