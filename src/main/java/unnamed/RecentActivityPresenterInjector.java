package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of RecentActivityPresenter.
 */
public final class RecentActivityPresenterInjector {

  public static void injectActivity(RecentActivityPresenter<RecentActivityView> instance, Activity activity) {
    instance.activity = activity;
  }
}
