package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideConnectionsMvpPresenterFactory implements Factory<ConnectionsMvpPresenter<ConnectionsView>> {

  public final AppModule module;

  public final Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider;

  public ProvideConnectionsMvpPresenterFactory(AppModule module, Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideConnectionsMvpPresenterFactory create(AppModule module, Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider) {
    return new ProvideConnectionsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ConnectionsMvpPresenter<ConnectionsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ConnectionsMvpPresenter<ConnectionsView> provide(AppModule instance, ConnectionsPresenter<ConnectionsView> presenter) {
    ConnectionsMvpPresenter<ConnectionsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
