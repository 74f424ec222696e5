package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideFollowerListMvpPresenterFactory implements Factory<FollowerListMvpPresenter<FollowerListView>> {

  public final AppModule module;

  public final Provider<FollowerListPresenter<FollowerListView>> presenterProvider;

  public ProvideFollowerListMvpPresenterFactory(AppModule module, Provider<FollowerListPresenter<FollowerListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideFollowerListMvpPresenterFactory create(AppModule module, Provider<FollowerListPresenter<FollowerListView>> presenterProvider) {
    return new ProvideFollowerListMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public FollowerListMvpPresenter<FollowerListView> get() {
    return provide(module, presenterProvider.get());
  }

  public static FollowerListMvpPresenter<FollowerListView> provide(AppModule instance, FollowerListPresenter<FollowerListView> presenter) {
    FollowerListMvpPresenter<FollowerListView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
