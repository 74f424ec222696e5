package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideConnectionRequestsMvpPresenterFactory implements Factory<ConnectionRequestsMvpPresenter<ConnectionRequestsView>> {

  public final AppModule module;

  public final Provider<ConnectionRequestsPresenter<ConnectionRequestsView>> presenterProvider;

  public ProvideConnectionRequestsMvpPresenterFactory(AppModule module, Provider<ConnectionRequestsPresenter<ConnectionRequestsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideConnectionRequestsMvpPresenterFactory create(AppModule module, Provider<ConnectionRequestsPresenter<ConnectionRequestsView>> presenterProvider) {
    return new ProvideConnectionRequestsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ConnectionRequestsMvpPresenter<ConnectionRequestsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ConnectionRequestsMvpPresenter<ConnectionRequestsView> provide(AppModule instance, ConnectionRequestsPresenter<ConnectionRequestsView> presenter) {
    ConnectionRequestsMvpPresenter<ConnectionRequestsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
