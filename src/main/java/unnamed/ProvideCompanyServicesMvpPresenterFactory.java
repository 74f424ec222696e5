package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanyServicesMvpPresenterFactory implements Factory<ServiceRegistry<PrimaryHandler>> {

  public final AppModule module;

  public final Provider<CompanyServicePresenter<PrimaryHandler>> presenterProvider;

  public ProvideCompanyServicesMvpPresenterFactory(AppModule module, Provider<CompanyServicePresenter<PrimaryHandler>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanyServicesMvpPresenterFactory create(AppModule module, Provider<CompanyServicePresenter<PrimaryHandler>> presenterProvider) {
    return new ProvideCompanyServicesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ServiceRegistry<PrimaryHandler> get() {
    return provide(module, presenterProvider.get());
  }

  public static ServiceRegistry<PrimaryHandler> provide(AppModule instance, CompanyServicePresenter<PrimaryHandler> presenter) {
    ServiceRegistry<PrimaryHandler> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
