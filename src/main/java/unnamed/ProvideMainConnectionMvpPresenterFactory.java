package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMainConnectionMvpPresenterFactory implements Factory<MainConnectionMvpPresenter<MainConnectionView>> {

  public final AppModule module;

  public final Provider<MainConnectionPresenter<MainConnectionView>> presenterProvider;

  public ProvideMainConnectionMvpPresenterFactory(AppModule module, Provider<MainConnectionPresenter<MainConnectionView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMainConnectionMvpPresenterFactory create(AppModule module, Provider<MainConnectionPresenter<MainConnectionView>> presenterProvider) {
    return new ProvideMainConnectionMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public MainConnectionMvpPresenter<MainConnectionView> get() {
    return provide(module, presenterProvider.get());
  }

  public static MainConnectionMvpPresenter<MainConnectionView> provide(AppModule instance, MainConnectionPresenter<MainConnectionView> presenter) {
    MainConnectionMvpPresenter<MainConnectionView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
