package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.CompanyApi;

import javax.inject.Inject;

public class ProductsPresenter<V extends ExtendedCallback>
        extends BasePresenter<V>
        implements ProductsContract<V> {
    @Inject
    public Activity activity;
    public ProductsObservable<String, ProductAndService> productsObservable;

    @Inject
    public ProductsPresenter(Repository _api, DisposableGroup _compositeDisposable, DataManager2 _dataManager) {
        super(_api, _compositeDisposable, _dataManager, LoadMode.LOAD_ONCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ProductsObservable<String, ProductAndService> loadProducts(String queryString) {
        // The observable is built once and cached. Later calls return it even if the query
        // differs. A null or empty first query builds nothing, so null is returned until a
        // non-empty one arrives.
        if (productsObservable == null) {
            if (!TextUtils.isEmpty(queryString)) {
                final ListBuilder.Builder<ProductAndService> listBuilder = ListBuilder.create(getApi(CompanyApi.class)::getProducts);
                listBuilder.setQuery(queryString);
                listBuilder.setCallback(this);
                productsObservable = listBuilder.build();
            }
        }
        return productsObservable;
    }
}
