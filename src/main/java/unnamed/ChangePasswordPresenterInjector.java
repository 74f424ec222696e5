package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ChangePasswordPresenter.
 */
public final class ChangePasswordPresenterInjector {

  public static void injectActivity(ChangePasswordPresenter<Payload> instance, Activity activity) {
    instance.activity = activity;
  }
}
