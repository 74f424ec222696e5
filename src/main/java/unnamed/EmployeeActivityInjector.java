package unnamed;

import com.caldario.shaludeh.ui.employee.EmployeeActivity;

/**
 * Sets the injected fields of EmployeeActivity.
 */
public final class EmployeeActivityInjector {

  public static void injectPresenter(EmployeeActivity instance, EmployeeMvpPresenter<EmployeeMvpView> presenter) {
    instance.presenter = presenter;
  }
}
