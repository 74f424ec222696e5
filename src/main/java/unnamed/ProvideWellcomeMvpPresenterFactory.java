package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideWellcomeMvpPresenterFactory implements Factory<WellcomeMvpPresenter<WellcomeView>> {

  public final AppModule module;

  public final Provider<WellcomePresenter<WellcomeView>> presenterProvider;

  public ProvideWellcomeMvpPresenterFactory(AppModule module, Provider<WellcomePresenter<WellcomeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideWellcomeMvpPresenterFactory create(AppModule module, Provider<WellcomePresenter<WellcomeView>> presenterProvider) {
    return new ProvideWellcomeMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public WellcomeMvpPresenter<WellcomeView> get() {
    return provide(module, presenterProvider.get());
  }

  public static WellcomeMvpPresenter<WellcomeView> provide(AppModule instance, WellcomePresenter<WellcomeView> presenter) {
    WellcomeMvpPresenter<WellcomeView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
