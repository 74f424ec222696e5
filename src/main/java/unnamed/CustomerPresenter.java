package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.CompanyApi;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Customers of a company through CompanyApi (getCustomers, addCustomer, removeCustomer); the
 * customer to add is looked up with AutoCompleteControllerApi.getUsersAndCompanies.
 */
public class CustomerPresenter<V extends CustomerView> extends BasePresenter<V> implements CustomerMvpPresenter<V> {

    public static final int PAGE_SIZE = 20;

    @Inject
    public Activity activity;

    public String customersCompanyId;
    public ApiPageLoader<Customer> customers;
    public AutoCompleteList<AutoCompleteResult> userAndCompanyLoader;

    @Inject
    public CustomerPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public ApiPageLoader<Customer> getCustomers(String companyId) {
        if (customers == null || !TextUtils.equals(customersCompanyId, companyId)) {
            customersCompanyId = companyId;
            customers = new ApiPageLoader<>(this, PAGE_SIZE,
                    (page, size) -> getApi(CompanyApi.class).getCustomers(companyId, null, page, size, null));
        }
        return customers;
    }

    @Override
    public boolean hasAccess(BaseUser company) {
        if (company == null) return false;
        String id = !TextUtils.isEmpty(company.companyId) ? company.companyId : company.getId();
        return !TextUtils.isEmpty(id) && checkAccess(BaseUser.builder().id(id).build());
    }

    /**
     * With a picture, the picture is uploaded first and the customer is sent with its address.
     */
    @Override
    public Observable<Boolean> addCustomer(CustomerRequest request, Attachment image) {
        String path = image == null || image.localUri == null ? null : image.localUri.getPath();
        Observable<CustomerRequest> body = TextUtils.isEmpty(path)
                ? Observable.just(request)
                : getDataManager().uploadFile(new File(path)).getUploadObservable()
                .map(upload -> {
                    request.avatar = upload.getUrl();
                    return request;
                });
        return body.subscribeOn(Schedulers.io())
                .flatMap(r -> request(getApi(CompanyApi.class).addCustomer(r), FetchPolicy.NET_ONLY))
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .compose(getTransformer());
    }

    @Override
    public Observable<Boolean> removeCustomer(String companyId, Customer customer) {
        CustomerRemoveDto dto = new CustomerRemoveDto();
        dto.companyId = companyId;
        dto.customerId = customer.getId();
        return request(getApi(CompanyApi.class).removeCustomer(dto), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .compose(getTransformer());
    }

    @Override
    public AutoCompleteList<AutoCompleteResult> getUserAndCompanyLoader() {
        if (userAndCompanyLoader == null) {
            userAndCompanyLoader = new AutoCompleteList<>(this, PAGE_SIZE,
                    (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                            .getUsersAndCompanies(query, query, page, size, null));
        }
        return userAndCompanyLoader;
    }

    @Override
    public List<String> getConfig() {
        return ImageTypes.ACCEPTED;
    }
}
