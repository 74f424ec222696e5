package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideFolloweeListMvpPresenterFactory implements Factory<FolloweeMvpPresenter<FolloweeMvpView>> {

  public final AppModule module;

  public final Provider<FolloweeListPresenter<FolloweeMvpView>> presenterProvider;

  public ProvideFolloweeListMvpPresenterFactory(AppModule module, Provider<FolloweeListPresenter<FolloweeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideFolloweeListMvpPresenterFactory create(AppModule module, Provider<FolloweeListPresenter<FolloweeMvpView>> presenterProvider) {
    return new ProvideFolloweeListMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public FolloweeMvpPresenter<FolloweeMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static FolloweeMvpPresenter<FolloweeMvpView> provide(AppModule instance, FolloweeListPresenter<FolloweeMvpView> presenter) {
    FolloweeMvpPresenter<FolloweeMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
