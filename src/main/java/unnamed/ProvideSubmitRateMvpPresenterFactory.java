package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSubmitRateMvpPresenterFactory implements Factory<SubmitRateMvpPresenter<SubmitRateView>> {

  public final AppModule module;

  public final Provider<SubmitRatePresenter<SubmitRateView>> presenterProvider;

  public ProvideSubmitRateMvpPresenterFactory(AppModule module, Provider<SubmitRatePresenter<SubmitRateView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSubmitRateMvpPresenterFactory create(AppModule module, Provider<SubmitRatePresenter<SubmitRateView>> presenterProvider) {
    return new ProvideSubmitRateMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SubmitRateMvpPresenter<SubmitRateView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SubmitRateMvpPresenter<SubmitRateView> provide(AppModule instance, SubmitRatePresenter<SubmitRateView> presenter) {
    SubmitRateMvpPresenter<SubmitRateView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
