package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideCompleteProfileFlipMvpPresenterFactory implements Factory<PostListView<CompleteProfileFlipMvpView>> {

  public final AppModule module;

  public final Provider<ProfilePresenter<CompleteProfileFlipMvpView>> presenterProvider;

  public ProvideCompleteProfileFlipMvpPresenterFactory(AppModule module, Provider<ProfilePresenter<CompleteProfileFlipMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideCompleteProfileFlipMvpPresenterFactory create(AppModule module, Provider<ProfilePresenter<CompleteProfileFlipMvpView>> presenterProvider) {
    return new ProvideCompleteProfileFlipMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public PostListView<CompleteProfileFlipMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static PostListView<CompleteProfileFlipMvpView> provide(AppModule instance, ProfilePresenter<CompleteProfileFlipMvpView> presenter) {
    PostListView<CompleteProfileFlipMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
