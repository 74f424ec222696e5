package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProductAndServiceDetailsMvpPresenterFactory implements Factory<ProductAndServiceDetailsMvpPresenter<ProductAndServiceDetailsView>> {

  public final AppModule module;

  public final Provider<ProductAndServiceDetailsPresenter<ProductAndServiceDetailsView>> presenterProvider;

  public ProvideProductAndServiceDetailsMvpPresenterFactory(AppModule module, Provider<ProductAndServiceDetailsPresenter<ProductAndServiceDetailsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProductAndServiceDetailsMvpPresenterFactory create(AppModule module, Provider<ProductAndServiceDetailsPresenter<ProductAndServiceDetailsView>> presenterProvider) {
    return new ProvideProductAndServiceDetailsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProductAndServiceDetailsMvpPresenter<ProductAndServiceDetailsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProductAndServiceDetailsMvpPresenter<ProductAndServiceDetailsView> provide(AppModule instance, ProductAndServiceDetailsPresenter<ProductAndServiceDetailsView> presenter) {
    ProductAndServiceDetailsMvpPresenter<ProductAndServiceDetailsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
