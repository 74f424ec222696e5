package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProductAndServiceDetailsMvpPresenterFactory implements Factory<ProductsContract<ExtendedCallback>> {

  public final AppModule module;

  public final Provider<ProductsPresenter<ExtendedCallback>> presenterProvider;

  public ProvideProductAndServiceDetailsMvpPresenterFactory(AppModule module, Provider<ProductsPresenter<ExtendedCallback>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProductAndServiceDetailsMvpPresenterFactory create(AppModule module, Provider<ProductsPresenter<ExtendedCallback>> presenterProvider) {
    return new ProvideProductAndServiceDetailsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProductsContract<ExtendedCallback> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProductsContract<ExtendedCallback> provide(AppModule instance, ProductsPresenter<ExtendedCallback> presenter) {
    ProductsContract<ExtendedCallback> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
