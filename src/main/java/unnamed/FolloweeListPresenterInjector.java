package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of FolloweeListPresenter.
 */
public final class FolloweeListPresenterInjector {

  public static void injectActivity(FolloweeListPresenter<FolloweeMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
