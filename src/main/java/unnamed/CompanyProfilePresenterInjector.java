package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CompanyProfilePresenter.
 */
public final class CompanyProfilePresenterInjector {

  public static void injectActivity(CompanyProfilePresenter<CompanyProfileView> instance, Activity activity) {
    instance.activity = activity;
  }
}
