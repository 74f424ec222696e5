package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of UserFeedPresenter.
 */
public final class RecentActivityPresenterInjector {

  public static void injectActivity(UserFeedPresenter<UserFeedView> instance, Activity activity) {
    instance.activity = activity;
  }
}
