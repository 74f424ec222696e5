package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ContactInfoPresenter.
 */
public final class MainConnectionPresenterInjector {

  public static void injectActivity(ContactInfoPresenter<ContactInfoView> instance, Activity activity) {
    instance.activity = activity;
  }
}
