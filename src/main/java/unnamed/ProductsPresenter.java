/*
 * Lazily builds a paged product loader for a search query. The first call with a non-empty query
 * creates an ApiPageLoader that fetches pages of 20 from CompanyApi.getProducts, and every later
 * call returns that same loader whatever query it receives.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.CompanyApi;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class ProductsPresenter<V extends ExtendedCallback>
        extends BasePresenter<V>
        implements ProductsContract<V> {
    @Inject
    public Activity activity;
    public static final int PAGE_SIZE = 20;
    public ApiPageLoader<ProductAndService> productsObservable;

    @Inject
    public ProductsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.LOAD_ONCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ApiPageLoader<ProductAndService> getProductSource(String queryString) {
        if (productsObservable == null) {
            // An empty or null query leaves the field null, so null is returned until a call
            // arrives with text.
            if (!TextUtils.isEmpty(queryString)) {
                productsObservable = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                        getApi(CompanyApi.class).getProducts(queryString, null, page, size, null));
            }
        }
        return productsObservable;
    }
}
