package unnamed;

import io.reactivex.Observable;

/**
 * The employees screen's presenter: a company's employees, adding one (a member, a job position,
 * from/to years or "present") and removing one.
 */
public interface EmployeeMvpPresenter<V extends EmployeeMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The company's employments; the same loader for the same company. */
    ApiPageLoader<Employment> getEmployeeSource(String companyId);

    /** Whether the signed-in user manages the company (the profile's companyId). */
    boolean hasAccess(BaseUser company);

    Observable<Boolean> addEmployee(EmployeeDto employee);

    Observable<Boolean> removeEmployee(RemoveEmployeeRequest request);

    /** Members to pick the employee from. */
    AutoCompleteList<AutoCompleteResult> getUserLoader();

    /** Job positions to pick from. */
    AutoCompleteList<AutoCompleteResult> getJobPositionLoader();
}
