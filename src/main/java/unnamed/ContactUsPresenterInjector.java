package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ContactUsPresenter.
 */
public final class ContactUsPresenterInjector {

  public static void injectActivity(ContactUsPresenter<ContactUsView> instance, Activity activity) {
    instance.activity = activity;
  }
}
