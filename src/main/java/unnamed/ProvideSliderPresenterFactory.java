package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSliderPresenterFactory implements Factory<SliderMvpPresenter<SliderView>> {

  public static SliderMvpPresenter<SliderView> provideSliderPresenter(AppModule instance,
      SliderPresenter<SliderView> sliderPresenter) {
    // The module's result passes through a null check carrying this message before it is returned.
    SliderMvpPresenter<SliderView> presenter = instance.provideSliderPresenter(sliderPresenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
