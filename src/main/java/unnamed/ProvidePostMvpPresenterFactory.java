package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvidePostMvpPresenterFactory implements Factory<PostMvpPresenter<PostView>> {

  public final AppModule module;

  public final Provider<PostPresenter<PostView>> presenterProvider;

  public ProvidePostMvpPresenterFactory(AppModule module, Provider<PostPresenter<PostView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidePostMvpPresenterFactory create(AppModule module, Provider<PostPresenter<PostView>> presenterProvider) {
    return new ProvidePostMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public PostMvpPresenter<PostView> get() {
    return provide(module, presenterProvider.get());
  }

  public static PostMvpPresenter<PostView> provide(AppModule instance, PostPresenter<PostView> presenter) {
    PostMvpPresenter<PostView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
