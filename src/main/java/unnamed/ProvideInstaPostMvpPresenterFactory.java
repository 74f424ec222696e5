package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideInstaPostMvpPresenterFactory implements Factory<InstaPostMvpPresenter<Object>> {

  public final AppModule module;

  public final Provider<InstaPostPresenter<Object>> presenterProvider;

  public ProvideInstaPostMvpPresenterFactory(AppModule module, Provider<InstaPostPresenter<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideInstaPostMvpPresenterFactory create(AppModule module, Provider<InstaPostPresenter<Object>> presenterProvider) {
    return new ProvideInstaPostMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public InstaPostMvpPresenter<Object> get() {
    return provide(module, presenterProvider.get());
  }

  public static InstaPostMvpPresenter<Object> provide(AppModule instance, InstaPostPresenter<Object> presenter) {
    InstaPostMvpPresenter<Object> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
