package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.CompanyApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Employees of a company through CompanyApi (getEmployees, addEmployee, removeEmployee); the
 * member and the job position are looked up with AutoCompleteControllerApi.
 */
public class EmployeePresenter<V extends EmployeeMvpView> extends BasePresenter<V> implements EmployeeMvpPresenter<V> {

    public static final int PAGE_SIZE = 20;

    @Inject
    public Activity activity;

    public String employeesCompanyId;
    public ApiPageLoader<Employment> employees;
    public AutoCompleteList<AutoCompleteResult> userLoader;
    public AutoCompleteList<AutoCompleteResult> jobPositionLoader;

    @Inject
    public EmployeePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public ApiPageLoader<Employment> getEmployeeSource(String companyId) {
        if (employees == null || !TextUtils.equals(employeesCompanyId, companyId)) {
            employeesCompanyId = companyId;
            employees = new ApiPageLoader<>(this, PAGE_SIZE,
                    (page, size) -> getApi(CompanyApi.class).getEmployees(companyId, null, page, size, null));
        }
        return employees;
    }

    @Override
    public boolean hasAccess(BaseUser company) {
        if (company == null) return false;
        String id = !TextUtils.isEmpty(company.companyId) ? company.companyId : company.getId();
        return !TextUtils.isEmpty(id) && checkAccess(BaseUser.builder().id(id).build());
    }

    @Override
    public Observable<Boolean> addEmployee(EmployeeDto employee) {
        return request(getApi(CompanyApi.class).addEmployee(employee), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .compose(getTransformer());
    }

    @Override
    public Observable<Boolean> removeEmployee(RemoveEmployeeRequest request) {
        return request(getApi(CompanyApi.class).removeEmployee(request), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .compose(getTransformer());
    }

    @Override
    public AutoCompleteList<AutoCompleteResult> getUserLoader() {
        if (userLoader == null) {
            userLoader = new AutoCompleteList<>(this, PAGE_SIZE,
                    (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                            .getUsersAndCompanies(query, query, page, size, null));
        }
        return userLoader;
    }

    @Override
    public AutoCompleteList<AutoCompleteResult> getJobPositionLoader() {
        if (jobPositionLoader == null) {
            jobPositionLoader = new AutoCompleteList<>(this, PAGE_SIZE,
                    (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                            .ftsJobPositions(query, query, page, size, null));
        }
        return jobPositionLoader;
    }
}
