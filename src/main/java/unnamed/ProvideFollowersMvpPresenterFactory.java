package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideFollowersMvpPresenterFactory implements Factory<FollowersMvpPresenter<FollowersView>> {

  public final AppModule module;

  public final Provider<FollowersPresenter<FollowersView>> presenterProvider;

  public ProvideFollowersMvpPresenterFactory(AppModule module, Provider<FollowersPresenter<FollowersView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideFollowersMvpPresenterFactory create(AppModule module, Provider<FollowersPresenter<FollowersView>> presenterProvider) {
    return new ProvideFollowersMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public FollowersMvpPresenter<FollowersView> get() {
    return provide(module, presenterProvider.get());
  }

  public static FollowersMvpPresenter<FollowersView> provide(AppModule instance, FollowersPresenter<FollowersView> presenter) {
    FollowersMvpPresenter<FollowersView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
