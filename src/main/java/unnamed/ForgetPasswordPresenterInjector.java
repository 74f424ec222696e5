package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ForgetPasswordPresenter.
 */
public final class ForgetPasswordPresenterInjector {

  public static void injectActivity(ForgotPasswordPresenter<ForgetPasswordView> instance, Activity activity) {
    instance.activity = activity;
  }
}
