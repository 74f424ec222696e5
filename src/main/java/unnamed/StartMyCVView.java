package unnamed;

/**
 * The start-my-CV screen as its presenter sees it; it shows the results itself.
 */
public interface StartMyCVView extends BaseCallback {
}
