package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of MainConnectionPresenter.
 */
public final class MainConnectionPresenterInjector {

  public static void injectActivity(MainConnectionPresenter<MainConnectionView> instance, Activity activity) {
    instance.activity = activity;
  }
}
