package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanyServicesMvpPresenterFactory implements Factory<CompanyServicesMvpPresenter<CompanyServicesView>> {

  public final AppModule module;

  public final Provider<CompanyServicesPresenter<CompanyServicesView>> presenterProvider;

  public ProvideCompanyServicesMvpPresenterFactory(AppModule module, Provider<CompanyServicesPresenter<CompanyServicesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanyServicesMvpPresenterFactory create(AppModule module, Provider<CompanyServicesPresenter<CompanyServicesView>> presenterProvider) {
    return new ProvideCompanyServicesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompanyServicesMvpPresenter<CompanyServicesView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompanyServicesMvpPresenter<CompanyServicesView> provide(AppModule instance, CompanyServicesPresenter<CompanyServicesView> presenter) {
    CompanyServicesMvpPresenter<CompanyServicesView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
