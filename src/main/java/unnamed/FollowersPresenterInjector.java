package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ActivityRatingPresenter.
 */
public final class FollowersPresenterInjector {

  public static void injectActivity(ActivityRatingPresenter<FollowersMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
