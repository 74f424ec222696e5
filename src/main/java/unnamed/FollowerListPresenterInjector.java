package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of FollowerListPresenter.
 */
public final class FollowerListPresenterInjector {

  public static void injectActivity(FollowerListPresenter<FollowerListView> instance, Activity activity) {
    instance.activity = activity;
  }
}
