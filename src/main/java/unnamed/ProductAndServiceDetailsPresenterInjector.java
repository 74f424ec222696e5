package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProductAndServiceDetailsPresenter.
 */
public final class ProductAndServiceDetailsPresenterInjector {

  public static void injectActivity(ProductAndServiceDetailsPresenter<ProductAndServiceDetailsView> instance, Activity activity) {
    instance.activity = activity;
  }
}
