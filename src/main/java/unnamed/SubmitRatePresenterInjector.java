package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SubmitRatePresenter.
 */
public final class SubmitRatePresenterInjector {

  public static void injectActivity(SubmitRatePresenter<SubmitRateView> instance, Activity activity) {
    instance.activity = activity;
  }
}
