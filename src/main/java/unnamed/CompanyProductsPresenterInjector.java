package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CompanyProductsPresenter.
 */
public final class CompanyProductsPresenterInjector {

  public static void injectActivity(CompanyProductsPresenter<CompanyProductsMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
