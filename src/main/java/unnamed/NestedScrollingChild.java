package unnamed;

/**
 * Lets a view report and end nested scrolling.
 */
public interface NestedScrollingChild {

    /**
     * Returns true if nested scrolling is enabled for this view.
     *
     * @return true if nested scrolling is enabled
     */
    public boolean isNestedScrollingEnabled();

    /**
     * Stop a nested scroll in progress.
     */
    public void stopNestedScroll();
}
