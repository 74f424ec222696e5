package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CompanyServicePresenter.
 */
public final class CompanyServicesPresenterInjector {

  public static void injectActivity(CompanyServicePresenter<PrimaryHandler> instance, Activity activity) {
    instance.activity = activity;
  }
}
