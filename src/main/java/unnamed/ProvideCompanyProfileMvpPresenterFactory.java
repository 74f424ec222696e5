package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompanyProfileMvpPresenterFactory implements Factory<Presenter2<CompanyProfileView>> {

  public final AppModule module;

  public final Provider<ProfilePresenter2<CompanyProfileView>> presenterProvider;

  public ProvideCompanyProfileMvpPresenterFactory(AppModule module, Provider<ProfilePresenter2<CompanyProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompanyProfileMvpPresenterFactory create(AppModule module, Provider<ProfilePresenter2<CompanyProfileView>> presenterProvider) {
    return new ProvideCompanyProfileMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public Presenter2<CompanyProfileView> get() {
    return provide(module, presenterProvider.get());
  }

  public static Presenter2<CompanyProfileView> provide(AppModule instance, ProfilePresenter2<CompanyProfileView> presenter) {
    Presenter2<CompanyProfileView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
