package unnamed;

import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;

import dagger.MembersInjector;

public final class ProductDetailsInjector implements MembersInjector<ProductAndServiceDetailsActivity>{
    public static void injectFactory(ProductAndServiceDetailsActivity instance, ProductDetailsMvpPresenter<ScreenPresenter>
            factory) {
        // Sets the presenter field directly, replacing any earlier value.
        instance.presenter = factory;
    }
}
