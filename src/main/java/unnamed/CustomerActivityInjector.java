package unnamed;

import com.caldario.shaludeh.ui.customer.CustomerActivity;

/**
 * Sets the injected fields of CustomerActivity.
 */
public final class CustomerActivityInjector {

  public static void injectPresenter(CustomerActivity instance, CustomerMvpPresenter<CustomerView> presenter) {
    instance.presenter = presenter;
  }
}
