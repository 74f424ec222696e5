package unnamed;

/**
 * The dashboard screen (DashboardActivity) as a presenter sees it.
 */
public interface DashboardMvpView extends BaseCallback {
}
