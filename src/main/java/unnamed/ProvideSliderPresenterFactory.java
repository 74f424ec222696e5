package unnamed;

public final class ProvideSliderPresenterFactory implements lf4<SliderMvpPresenter<SliderView>> {

  public static SliderMvpPresenter<SliderView> provideSliderPresenter(AppModule instance,
      SliderPresenter<SliderView> sliderPresenter) {
    // The module's result passes through a null check carrying this message before it is returned.
    SliderMvpPresenter<SliderView> presenter = instance.provideSliderPresenter(sliderPresenter);
    nf4.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
