package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProfilePresenter2.
 */
public final class CompanyProfilePresenterInjector {

  public static void injectActivity(ProfilePresenter2<CompanyProfileView> instance, Activity activity) {
    instance.activity = activity;
  }
}
