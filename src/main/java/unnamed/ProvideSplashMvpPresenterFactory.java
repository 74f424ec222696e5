package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSplashMvpPresenterFactory implements Factory<SplashMvpPresenter<SplashView>> {

  public final AppModule module;

  public final Provider<SplashPresenter<SplashView>> presenterProvider;

  public ProvideSplashMvpPresenterFactory(AppModule module, Provider<SplashPresenter<SplashView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSplashMvpPresenterFactory create(AppModule module, Provider<SplashPresenter<SplashView>> presenterProvider) {
    return new ProvideSplashMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SplashMvpPresenter<SplashView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SplashMvpPresenter<SplashView> provide(AppModule instance, SplashPresenter<SplashView> presenter) {
    SplashMvpPresenter<SplashView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
