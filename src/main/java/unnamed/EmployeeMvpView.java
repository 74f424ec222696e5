package unnamed;

/**
 * The employees screen (EmployeeActivity) as its presenter sees it.
 */
public interface EmployeeMvpView extends BaseCallback {
}
