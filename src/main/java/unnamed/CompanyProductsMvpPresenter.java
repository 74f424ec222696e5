package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * The company products screen's presenter: the company's products, adding or editing one (title,
 * description, optional picture) and removing one.
 */
public interface CompanyProductsMvpPresenter<V extends CompanyProductsMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The company's products; the same loader for the same company. */
    ApiPageLoader<ProductAndService> getProducts(String companyId);

    /** Adds (isNew) or updates the product; a picture path is uploaded first. */
    Observable<Boolean> saveProduct(boolean isNew, CreateProductDto product, String imagePath);

    Observable<Boolean> removeProduct(ProductRemoveDto product);

    /** The image file extensions a product picture may have. */
    List<String> getImageConfig();
}
