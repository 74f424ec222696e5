package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SliderPresenter.
 */
public final class SliderPresenterInjector {

  public static void injectActivity(SliderPresenter<HomeView> instance, Activity activity) {
    instance.activity = activity;
  }
}
