package unnamed;

/**
 * The company documents screen (DocumentActivity) as its presenter sees it.
 */
public interface DocumentMvpView extends BaseCallback {
}
