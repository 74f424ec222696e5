package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of StartMyCvPresenter.
 */
public final class StartMyCvPresenterInjector {

  public static void injectActivity(StartMyCvPresenter<StartMyCvView> instance, Activity activity) {
    instance.activity = activity;
  }
}
