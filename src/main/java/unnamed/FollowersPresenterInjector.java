package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of FollowersPresenter.
 */
public final class FollowersPresenterInjector {

  public static void injectActivity(FollowersPresenter<FollowersView> instance, Activity activity) {
    instance.activity = activity;
  }
}
