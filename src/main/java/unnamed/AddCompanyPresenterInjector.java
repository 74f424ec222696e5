package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of AddCompanyPresenter.
 */
public final class AddCompanyPresenterInjector {

  public static void injectActivity(AddCompanyPresenter<ItemModel> instance, Activity activity) {
    instance.activity = activity;
  }
}
