package unnamed;

import com.caldario.shaludeh.ui.recentActivity.FragRecentActivityTab;

/**
 * Sets the injected fields of FragRecentActivityTab.
 */
public final class FragRecentActivityTabInjector {

  public static void injectPresenter(FragRecentActivityTab instance, UserFeedContract<UserFeedView> presenter) {
    instance.presenter = presenter;
  }
}
