package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CompanyServicesPresenter.
 */
public final class CompanyServicesPresenterInjector {

  public static void injectActivity(CompanyServicesPresenter<CompanyServicesView> instance, Activity activity) {
    instance.activity = activity;
  }
}
