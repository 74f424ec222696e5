package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvidePostMvpPresenterFactory implements Factory<PostMvpPresenter<PostMvpView>> {

  public final AppModule module;

  public final Provider<PostPresenter<PostMvpView>> presenterProvider;

  public ProvidePostMvpPresenterFactory(AppModule module, Provider<PostPresenter<PostMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidePostMvpPresenterFactory create(AppModule module, Provider<PostPresenter<PostMvpView>> presenterProvider) {
    return new ProvidePostMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public PostMvpPresenter<PostMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static PostMvpPresenter<PostMvpView> provide(AppModule instance, PostPresenter<PostMvpView> presenter) {
    PostMvpPresenter<PostMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
