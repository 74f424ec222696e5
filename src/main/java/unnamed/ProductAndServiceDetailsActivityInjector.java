package unnamed;

import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;

/**
 * Sets the injected fields of ProductAndServiceDetailsActivity.
 */
public final class ProductAndServiceDetailsActivityInjector {

  public static void injectPresenter(ProductAndServiceDetailsActivity instance, ProductsContract<ExtendedCallback> presenter) {
    instance.presenter = presenter;
  }
}
