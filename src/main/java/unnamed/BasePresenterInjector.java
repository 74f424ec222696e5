package unnamed;

import android.app.Activity;

/**
 * Sets the activity of any presenter built on BasePresenter.
 */
public final class BasePresenterInjector {

  public static void injectActivity(BasePresenter<?> instance, Activity activity) {
    instance.activity = activity;
  }
}
