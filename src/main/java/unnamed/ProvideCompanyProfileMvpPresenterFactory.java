package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanyProfileMvpPresenterFactory implements Factory<CompanyProfileMvpPresenter<CompanyProfileView>> {

  public final AppModule module;

  public final Provider<CompanyProfilePresenter<CompanyProfileView>> presenterProvider;

  public ProvideCompanyProfileMvpPresenterFactory(AppModule module, Provider<CompanyProfilePresenter<CompanyProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanyProfileMvpPresenterFactory create(AppModule module, Provider<CompanyProfilePresenter<CompanyProfileView>> presenterProvider) {
    return new ProvideCompanyProfileMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompanyProfileMvpPresenter<CompanyProfileView> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompanyProfileMvpPresenter<CompanyProfileView> provide(AppModule instance, CompanyProfilePresenter<CompanyProfileView> presenter) {
    CompanyProfileMvpPresenter<CompanyProfileView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
