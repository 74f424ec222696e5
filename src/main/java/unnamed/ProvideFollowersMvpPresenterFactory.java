package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideFollowersMvpPresenterFactory implements Factory<RatingView<FollowersMvpView>> {

  public final AppModule module;

  public final Provider<ActivityRatingPresenter<FollowersMvpView>> presenterProvider;

  public ProvideFollowersMvpPresenterFactory(AppModule module, Provider<ActivityRatingPresenter<FollowersMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideFollowersMvpPresenterFactory create(AppModule module, Provider<ActivityRatingPresenter<FollowersMvpView>> presenterProvider) {
    return new ProvideFollowersMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public RatingView<FollowersMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static RatingView<FollowersMvpView> provide(AppModule instance, ActivityRatingPresenter<FollowersMvpView> presenter) {
    RatingView<FollowersMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
