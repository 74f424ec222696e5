package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of EmployeePresenter.
 */
public final class EmployeePresenterInjector {

  public static void injectActivity(EmployeePresenter<EmployeeView> instance, Activity activity) {
    instance.activity = activity;
  }
}
