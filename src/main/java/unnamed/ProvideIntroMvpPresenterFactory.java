package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideIntroMvpPresenterFactory implements Factory<IntroMvpPresenter<IntroView>> {

  public final AppModule module;

  public final Provider<IntroPresenter<IntroView>> presenterProvider;

  public ProvideIntroMvpPresenterFactory(AppModule module, Provider<IntroPresenter<IntroView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideIntroMvpPresenterFactory create(AppModule module, Provider<IntroPresenter<IntroView>> presenterProvider) {
    return new ProvideIntroMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public IntroMvpPresenter<IntroView> get() {
    return provide(module, presenterProvider.get());
  }

  public static IntroMvpPresenter<IntroView> provide(AppModule instance, IntroPresenter<IntroView> presenter) {
    IntroMvpPresenter<IntroView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
