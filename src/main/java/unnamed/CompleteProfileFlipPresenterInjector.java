package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CompleteProfileFlipPresenter.
 */
public final class CompleteProfileFlipPresenterInjector {

  public static void injectActivity(CompleteProfileFlipPresenter<CompleteProfileFlipView> instance, Activity activity) {
    instance.activity = activity;
  }
}
