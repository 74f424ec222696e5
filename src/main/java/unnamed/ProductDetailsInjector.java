/*
 * Dagger members injector that sets the presenter field of a ProductAndServiceDetailsActivity to a
 * ProductsContract taken from its provider, through a static helper that can also be called on its
 * own.
 */
package unnamed;

import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsInjector implements MembersInjector<ProductAndServiceDetailsActivity>{
    private final Provider<ProductsContract<ExtendedCallback>> presenterProvider;

    public ProductDetailsInjector(Provider<ProductsContract<ExtendedCallback>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProductAndServiceDetailsActivity instance) {
        // The provider is queried once per injection, and injectFactory performs only the field
        // assignment.
        injectFactory(instance, presenterProvider.get());
    }

    public static void injectFactory(ProductAndServiceDetailsActivity instance, ProductsContract<ExtendedCallback>
            factory) {
        instance.presenter = factory;
    }
}
