package unnamed;

import com.caldario.shaludeh.ui.companyProduct.CompanyProductsActivity;

/**
 * Sets the injected fields of CompanyProductsActivity.
 */
public final class CompanyProductsActivityInjector {

  public static void injectPresenter(CompanyProductsActivity instance, CompanyProductsMvpPresenter<CompanyProductsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
