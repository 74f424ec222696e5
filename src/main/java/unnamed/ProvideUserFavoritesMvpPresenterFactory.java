package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideUserFavoritesMvpPresenterFactory implements Factory<UserFavoritesMvpPresenter<UserFavoritesView>> {

  public final AppModule module;

  public final Provider<UserFavoritesPresenter<UserFavoritesView>> presenterProvider;

  public ProvideUserFavoritesMvpPresenterFactory(AppModule module, Provider<UserFavoritesPresenter<UserFavoritesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideUserFavoritesMvpPresenterFactory create(AppModule module, Provider<UserFavoritesPresenter<UserFavoritesView>> presenterProvider) {
    return new ProvideUserFavoritesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public UserFavoritesMvpPresenter<UserFavoritesView> get() {
    return provide(module, presenterProvider.get());
  }

  public static UserFavoritesMvpPresenter<UserFavoritesView> provide(AppModule instance, UserFavoritesPresenter<UserFavoritesView> presenter) {
    UserFavoritesMvpPresenter<UserFavoritesView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
