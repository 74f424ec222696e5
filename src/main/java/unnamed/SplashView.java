package unnamed;

/**
 * The splash screen as its presenter sees it: it routes by itself from what the presenter's calls
 * return, so it adds nothing to what every screen offers.
 */
public interface SplashView extends BaseCallback {
}
