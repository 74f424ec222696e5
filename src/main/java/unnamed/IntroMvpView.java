package unnamed;

/**
 * The intro screen as its presenter sees it; it routes by itself.
 */
public interface IntroMvpView extends BaseCallback {
}
