package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of LoginPresenter (its own activity field, beside BasePresenter's).
 */
public final class LoginPresenterInjector {

  public static void injectActivity(LoginPresenter<LoginView> instance, Activity activity) {
    instance.activity = activity;
  }
}
