package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideRecentActivityMvpPresenterFactory implements Factory<UserFeedContract<UserFeedView>> {

  public final AppModule module;

  public final Provider<UserFeedPresenter<UserFeedView>> presenterProvider;

  public ProvideRecentActivityMvpPresenterFactory(AppModule module, Provider<UserFeedPresenter<UserFeedView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideRecentActivityMvpPresenterFactory create(AppModule module, Provider<UserFeedPresenter<UserFeedView>> presenterProvider) {
    return new ProvideRecentActivityMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public UserFeedContract<UserFeedView> get() {
    return provide(module, presenterProvider.get());
  }

  public static UserFeedContract<UserFeedView> provide(AppModule instance, UserFeedPresenter<UserFeedView> presenter) {
    UserFeedContract<UserFeedView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
