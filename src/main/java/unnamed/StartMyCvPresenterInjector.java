package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of StartMyCvPresenter.
 */
public final class StartMyCvPresenterInjector {

  public static void injectActivity(StartMyCvPresenter<StartMyCVView> instance, Activity activity) {
    instance.activity = activity;
  }
}
