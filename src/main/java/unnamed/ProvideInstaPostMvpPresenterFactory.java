package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideInstaPostMvpPresenterFactory implements Factory<InstaPostMvpPresenter<InstaPostView>> {

  public final AppModule module;

  public final Provider<InstaPostPresenter<InstaPostView>> presenterProvider;

  public ProvideInstaPostMvpPresenterFactory(AppModule module, Provider<InstaPostPresenter<InstaPostView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideInstaPostMvpPresenterFactory create(AppModule module, Provider<InstaPostPresenter<InstaPostView>> presenterProvider) {
    return new ProvideInstaPostMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public InstaPostMvpPresenter<InstaPostView> get() {
    return provide(module, presenterProvider.get());
  }

  public static InstaPostMvpPresenter<InstaPostView> provide(AppModule instance, InstaPostPresenter<InstaPostView> presenter) {
    InstaPostMvpPresenter<InstaPostView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
