package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of PrivacyPolicyPresenter.
 */
public final class PrivacyPolicyPresenterInjector {

  public static void injectActivity(PrivacyPolicyPresenter<PrivacyPolicyView> instance, Activity activity) {
    instance.activity = activity;
  }
}
