package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of EmployeePresenter.
 */
public final class EmployeePresenterInjector {

  public static void injectActivity(EmployeePresenter<EmployeeMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
