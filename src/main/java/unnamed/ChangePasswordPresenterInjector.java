package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ChangePasswordPresenter.
 */
public final class ChangePasswordPresenterInjector {

  public static void injectActivity(ChangePasswordPresenter<ChangePasswordView> instance, Activity activity) {
    instance.activity = activity;
  }
}
