package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of UnHandleErrorPresenter.
 */
public final class UnHandleErrorPresenterInjector {

  public static void injectActivity(UnHandleErrorPresenter<UnHandleErrorView> instance, Activity activity) {
    instance.activity = activity;
  }
}
