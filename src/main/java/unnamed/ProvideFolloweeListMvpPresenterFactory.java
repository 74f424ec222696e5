package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideFolloweeListMvpPresenterFactory implements Factory<FolloweeListMvpPresenter<FolloweeListView>> {

  public final AppModule module;

  public final Provider<FolloweeListPresenter<FolloweeListView>> presenterProvider;

  public ProvideFolloweeListMvpPresenterFactory(AppModule module, Provider<FolloweeListPresenter<FolloweeListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideFolloweeListMvpPresenterFactory create(AppModule module, Provider<FolloweeListPresenter<FolloweeListView>> presenterProvider) {
    return new ProvideFolloweeListMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public FolloweeListMvpPresenter<FolloweeListView> get() {
    return provide(module, presenterProvider.get());
  }

  public static FolloweeListMvpPresenter<FolloweeListView> provide(AppModule instance, FolloweeListPresenter<FolloweeListView> presenter) {
    FolloweeListMvpPresenter<FolloweeListView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
