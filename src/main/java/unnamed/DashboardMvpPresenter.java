package unnamed;

/**
 * Contract of the dashboard screen. The screen asks nothing of it beyond what every presenter
 * offers; its shortcuts open other screens directly.
 */
public interface DashboardMvpPresenter<V extends DashboardMvpView> extends MvpPresenter<V> {
}
