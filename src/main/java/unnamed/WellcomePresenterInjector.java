package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of WellcomePresenter.
 */
public final class WellcomePresenterInjector {

  public static void injectActivity(WellcomePresenter<WellcomeView> instance, Activity activity) {
    instance.activity = activity;
  }
}
