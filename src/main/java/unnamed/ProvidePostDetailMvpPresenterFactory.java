package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvidePostDetailMvpPresenterFactory implements Factory<ApiService<ApiServiceView>> {

  public final AppModule module;

  public final Provider<PostDetailPresenter<ApiServiceView>> presenterProvider;

  public ProvidePostDetailMvpPresenterFactory(AppModule module, Provider<PostDetailPresenter<ApiServiceView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidePostDetailMvpPresenterFactory create(AppModule module, Provider<PostDetailPresenter<ApiServiceView>> presenterProvider) {
    return new ProvidePostDetailMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ApiService<ApiServiceView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ApiService<ApiServiceView> provide(AppModule instance, PostDetailPresenter<ApiServiceView> presenter) {
    ApiService<ApiServiceView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
