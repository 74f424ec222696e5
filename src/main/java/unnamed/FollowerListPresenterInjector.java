package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of FollowerListPresenter.
 */
public final class FollowerListPresenterInjector {

  public static void injectActivity(FollowerListPresenter<FollowersView> instance, Activity activity) {
    instance.activity = activity;
  }
}
