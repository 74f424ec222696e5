package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanyProductsMvpPresenterFactory implements Factory<CompanyProductsMvpPresenter<CompanyProductsMvpView>> {

  public final AppModule module;

  public final Provider<CompanyProductsPresenter<CompanyProductsMvpView>> presenterProvider;

  public ProvideCompanyProductsMvpPresenterFactory(AppModule module, Provider<CompanyProductsPresenter<CompanyProductsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanyProductsMvpPresenterFactory create(AppModule module, Provider<CompanyProductsPresenter<CompanyProductsMvpView>> presenterProvider) {
    return new ProvideCompanyProductsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompanyProductsMvpPresenter<CompanyProductsMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompanyProductsMvpPresenter<CompanyProductsMvpView> provide(AppModule instance, CompanyProductsPresenter<CompanyProductsMvpView> presenter) {
    CompanyProductsMvpPresenter<CompanyProductsMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
