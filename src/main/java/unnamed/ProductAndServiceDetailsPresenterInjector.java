package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProductsPresenter.
 */
public final class ProductAndServiceDetailsPresenterInjector {

  public static void injectActivity(ProductsPresenter<ExtendedCallback> instance, Activity activity) {
    instance.activity = activity;
  }
}
