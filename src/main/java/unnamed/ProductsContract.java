package unnamed;

/**
 * The product/service detail screen's presenter: the other products of the same company.
 */
public interface ProductsContract<V extends ExtendedCallback> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The products of the company with this id; the loader is built on the first non-empty id. */
    ApiPageLoader<ProductAndService> getProductSource(String companyId);
}
