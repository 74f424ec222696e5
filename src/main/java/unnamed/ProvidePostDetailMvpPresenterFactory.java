package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvidePostDetailMvpPresenterFactory implements Factory<PostDetailMvpPresenter<PostDetailView>> {

  public final AppModule module;

  public final Provider<PostDetailPresenter<PostDetailView>> presenterProvider;

  public ProvidePostDetailMvpPresenterFactory(AppModule module, Provider<PostDetailPresenter<PostDetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidePostDetailMvpPresenterFactory create(AppModule module, Provider<PostDetailPresenter<PostDetailView>> presenterProvider) {
    return new ProvidePostDetailMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public PostDetailMvpPresenter<PostDetailView> get() {
    return provide(module, presenterProvider.get());
  }

  public static PostDetailMvpPresenter<PostDetailView> provide(AppModule instance, PostDetailPresenter<PostDetailView> presenter) {
    PostDetailMvpPresenter<PostDetailView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
