package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of CustomerPresenter.
 */
public final class CustomerPresenterInjector {

  public static void injectActivity(CustomerPresenter<CustomerView> instance, Activity activity) {
    instance.activity = activity;
  }
}
