package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideIntroMvpPresenterFactory implements Factory<IntroMvpPresenter<IntroMvpView>> {

  public final AppModule module;

  public final Provider<IntroPresenter<IntroMvpView>> presenterProvider;

  public ProvideIntroMvpPresenterFactory(AppModule module, Provider<IntroPresenter<IntroMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideIntroMvpPresenterFactory create(AppModule module, Provider<IntroPresenter<IntroMvpView>> presenterProvider) {
    return new ProvideIntroMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public IntroMvpPresenter<IntroMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static IntroMvpPresenter<IntroMvpView> provide(AppModule instance, IntroPresenter<IntroMvpView> presenter) {
    IntroMvpPresenter<IntroMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
