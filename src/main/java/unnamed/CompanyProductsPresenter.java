package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.CompanyApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Products of a company through CompanyApi (getProducts, addProduct, updateProduct,
 * removeProduct); a product picture goes up through the file upload first.
 */
public class CompanyProductsPresenter<V extends CompanyProductsMvpView> extends BasePresenter<V>
        implements CompanyProductsMvpPresenter<V> {

    public static final int PAGE_SIZE = 21;

    @Inject
    public Activity activity;

    public String productsCompanyId;
    public ApiPageLoader<ProductAndService> products;

    @Inject
    public CompanyProductsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public ApiPageLoader<ProductAndService> getProducts(String companyId) {
        if (products == null || !TextUtils.equals(productsCompanyId, companyId)) {
            productsCompanyId = companyId;
            products = new ApiPageLoader<>(this, PAGE_SIZE,
                    (page, size) -> getApi(CompanyApi.class).getProducts(companyId, null, page, size, null));
        }
        return products;
    }

    @Override
    public Observable<Boolean> saveProduct(boolean isNew, CreateProductDto dto, String imagePath) {
        ProductAndService product = ProductAndService.builder().build();
        product.id = TextUtils.isEmpty(dto.productId) ? null : dto.productId;
        product.companyId = dto.companyId;
        product.title = dto.title;
        product.description = dto.description;
        Observable<ProductAndService> body = TextUtils.isEmpty(imagePath)
                ? Observable.just(product)
                : getDataManager().uploadFile(new File(imagePath)).getUploadObservable()
                .map(upload -> {
                    Avatar image = new Avatar();
                    image.id = upload.getId();
                    image.url = upload.getUrl();
                    List<Avatar> images = new ArrayList<>();
                    images.add(image);
                    product.image = image;
                    product.images = images;
                    return product;
                });
        return body.subscribeOn(Schedulers.io())
                .flatMap(p -> request(isNew ? getApi(CompanyApi.class).addProduct(p)
                        : getApi(CompanyApi.class).updateProduct(p), FetchPolicy.NET_ONLY))
                .map(CompanyProductsPresenter::isTrue)
                .compose(getTransformer());
    }

    @Override
    public Observable<Boolean> removeProduct(ProductRemoveDto dto) {
        return request(getApi(CompanyApi.class).removeProduct(dto), FetchPolicy.NET_ONLY)
                .map(CompanyProductsPresenter::isTrue)
                .compose(getTransformer());
    }

    @Override
    public List<String> getImageConfig() {
        return ImageTypes.ACCEPTED;
    }

    public static boolean isTrue(Response<ApiResponse<Boolean>> response) {
        return response.body() != null && Boolean.TRUE.equals(response.body().getData());
    }
}
