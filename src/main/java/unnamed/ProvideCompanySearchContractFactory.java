package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanySearchContractFactory implements Factory<ValueProvider<ServiceEndpoint>> {

  public final AppModule module;

  public final Provider<CompanySearchPresenter<ServiceEndpoint>> presenterProvider;

  public ProvideCompanySearchContractFactory(AppModule module, Provider<CompanySearchPresenter<ServiceEndpoint>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanySearchContractFactory create(AppModule module, Provider<CompanySearchPresenter<ServiceEndpoint>> presenterProvider) {
    return new ProvideCompanySearchContractFactory(module, presenterProvider);
  }

  @Override
  public ValueProvider<ServiceEndpoint> get() {
    return provide(module, presenterProvider.get());
  }

  public static ValueProvider<ServiceEndpoint> provide(AppModule instance, CompanySearchPresenter<ServiceEndpoint> presenter) {
    ValueProvider<ServiceEndpoint> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
