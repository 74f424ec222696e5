package unnamed;

/**
 * The crash screen as its presenter sees it; it shows the outcome itself.
 */
public interface UnHandleErrorView extends BaseCallback {
}
