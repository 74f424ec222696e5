package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProfilePresenter.
 */
public final class CompleteProfileFlipPresenterInjector {

  public static void injectActivity(ProfilePresenter<CompleteProfileFlipMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
