package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanyProductsMvpPresenterFactory implements Factory<CompanyProductsMvpPresenter<CompanyProductsView>> {

  public final AppModule module;

  public final Provider<CompanyProductsPresenter<CompanyProductsView>> presenterProvider;

  public ProvideCompanyProductsMvpPresenterFactory(AppModule module, Provider<CompanyProductsPresenter<CompanyProductsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanyProductsMvpPresenterFactory create(AppModule module, Provider<CompanyProductsPresenter<CompanyProductsView>> presenterProvider) {
    return new ProvideCompanyProductsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompanyProductsMvpPresenter<CompanyProductsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompanyProductsMvpPresenter<CompanyProductsView> provide(AppModule instance, CompanyProductsPresenter<CompanyProductsView> presenter) {
    CompanyProductsMvpPresenter<CompanyProductsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
