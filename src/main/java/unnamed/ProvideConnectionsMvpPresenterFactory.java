package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideConnectionsMvpPresenterFactory implements Factory<CompanyPresenter<CompanyContract>> {

  public final AppModule module;

  public final Provider<UserConnectionsPresenter<CompanyContract>> presenterProvider;

  public ProvideConnectionsMvpPresenterFactory(AppModule module, Provider<UserConnectionsPresenter<CompanyContract>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideConnectionsMvpPresenterFactory create(AppModule module, Provider<UserConnectionsPresenter<CompanyContract>> presenterProvider) {
    return new ProvideConnectionsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public CompanyPresenter<CompanyContract> get() {
    return provide(module, presenterProvider.get());
  }

  public static CompanyPresenter<CompanyContract> provide(AppModule instance, UserConnectionsPresenter<CompanyContract> presenter) {
    CompanyPresenter<CompanyContract> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
