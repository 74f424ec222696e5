package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanySearchContractFactory implements Factory<CompanySearchContract<CompanySearchView>> {

  public final AppModule module;

  public final Provider<CompanySearchPresenter<CompanySearchView>> presenterProvider;

  public ProvideCompanySearchContractFactory(AppModule module, Provider<CompanySearchPresenter<CompanySearchView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanySearchContractFactory create(AppModule module, Provider<CompanySearchPresenter<CompanySearchView>> presenterProvider) {
    return new ProvideCompanySearchContractFactory(module, presenterProvider);
  }

  @Override
  public CompanySearchContract<CompanySearchView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompanySearchContract<CompanySearchView> provide(AppModule instance, CompanySearchPresenter<CompanySearchView> presenter) {
    CompanySearchContract<CompanySearchView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
