package unnamed;

/**
 * The main shell (MainActivity) as its presenter sees it. The bottom sheets and the dashboard
 * share the main presenter and reach the shell through it.
 */
public interface MainView extends BaseCallback {
}
