package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideFollowerListMvpPresenterFactory implements Factory<FollowersPresenter<FollowersView>> {

  public final AppModule module;

  public final Provider<FollowerListPresenter<FollowersView>> presenterProvider;

  public ProvideFollowerListMvpPresenterFactory(AppModule module, Provider<FollowerListPresenter<FollowersView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideFollowerListMvpPresenterFactory create(AppModule module, Provider<FollowerListPresenter<FollowersView>> presenterProvider) {
    return new ProvideFollowerListMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public FollowersPresenter<FollowersView> get() {
    return provide(module, presenterProvider.get());
  }

  public static FollowersPresenter<FollowersView> provide(AppModule instance, FollowerListPresenter<FollowersView> presenter) {
    FollowersPresenter<FollowersView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
