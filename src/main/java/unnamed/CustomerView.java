package unnamed;

/**
 * The customers screen (CustomerActivity) as its presenter sees it.
 */
public interface CustomerView extends BaseCallback {
}
