package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideHomeMvpPresenterFactory implements Factory<HomeMvpPresenter<HomeView>> {

  public final AppModule module;

  public final Provider<SliderPresenter<HomeView>> presenterProvider;

  public ProvideHomeMvpPresenterFactory(AppModule module, Provider<SliderPresenter<HomeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideHomeMvpPresenterFactory create(AppModule module, Provider<SliderPresenter<HomeView>> presenterProvider) {
    return new ProvideHomeMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public HomeMvpPresenter<HomeView> get() {
    return provide(module, presenterProvider.get());
  }

  public static HomeMvpPresenter<HomeView> provide(AppModule instance, SliderPresenter<HomeView> presenter) {
    HomeMvpPresenter<HomeView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
