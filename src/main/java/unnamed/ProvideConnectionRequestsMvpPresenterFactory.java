package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideConnectionRequestsMvpPresenterFactory implements Factory<ProfileFeedView<ConnectionsView>> {

  public final AppModule module;

  public final Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider;

  public ProvideConnectionRequestsMvpPresenterFactory(AppModule module, Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideConnectionRequestsMvpPresenterFactory create(AppModule module, Provider<ConnectionsPresenter<ConnectionsView>> presenterProvider) {
    return new ProvideConnectionRequestsMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ProfileFeedView<ConnectionsView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProfileFeedView<ConnectionsView> provide(AppModule instance, ConnectionsPresenter<ConnectionsView> presenter) {
    ProfileFeedView<ConnectionsView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
