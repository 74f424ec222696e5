/*
 * Dagger factory that takes a SliderPresenter from its provider on each get and passes it to
 * AppModule.provideSliderPresenter, returning the module's result typed as HomeMvpPresenter. The
 * static methods allow building the factory or running the provision without an instance.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSliderPresenterFactory implements Factory<HomeMvpPresenter<HomeView>> {

  public final AppModule module;

  public final Provider<SliderPresenter<HomeView>> presenterProvider;

  public ProvideSliderPresenterFactory(AppModule module, Provider<SliderPresenter<HomeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSliderPresenterFactory create(AppModule module, Provider<SliderPresenter<HomeView>> presenterProvider) {
    return new ProvideSliderPresenterFactory(module, presenterProvider);
  }

  @Override
  public HomeMvpPresenter<HomeView> get() {
    return provideSliderPresenter(module, presenterProvider.get());
  }


  public static HomeMvpPresenter<HomeView> provideSliderPresenter(AppModule instance,
      SliderPresenter<HomeView> sliderPresenter) {
    HomeMvpPresenter<HomeView> presenter = instance.provideSliderPresenter(sliderPresenter);
    // A null from the module throws a NullPointerException here.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
