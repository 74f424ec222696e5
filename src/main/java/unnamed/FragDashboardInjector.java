package unnamed;

import com.caldario.shaludeh.ui.widget.mainbuttonbar.FragDashboard;

/**
 * Sets the injected fields of FragDashboard.
 */
public final class FragDashboardInjector {

  public static void injectPresenter(FragDashboard instance, MainMvpPresenter<MainView> presenter) {
    instance.dashboardPresenter = presenter;
  }
}
