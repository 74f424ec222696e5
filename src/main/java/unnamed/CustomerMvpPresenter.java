package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * The customers screen's presenter: a company's customers, adding one (a member picked from the
 * users and companies, or a name typed in, with an optional picture) and removing one.
 */
public interface CustomerMvpPresenter<V extends CustomerView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The company's customer list; the same loader for the same company. */
    ApiPageLoader<Customer> getCustomers(String companyId);

    /** Whether the signed-in user manages the company (the profile's companyId). */
    boolean hasAccess(BaseUser company);

    Observable<Boolean> addCustomer(CustomerRequest request, Attachment image);

    Observable<Boolean> removeCustomer(String companyId, Customer customer);

    AutoCompleteList<AutoCompleteResult> getUserAndCompanyLoader();

    /** The image file extensions a customer picture may have. */
    List<String> getConfig();
}
