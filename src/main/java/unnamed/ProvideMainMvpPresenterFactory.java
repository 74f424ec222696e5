package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMainMvpPresenterFactory implements Factory<MainMvpPresenter<MainView>> {

  public final AppModule module;

  public final Provider<ActivityHost<MainView>> presenterProvider;

  public ProvideMainMvpPresenterFactory(AppModule module, Provider<ActivityHost<MainView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMainMvpPresenterFactory create(AppModule module, Provider<ActivityHost<MainView>> presenterProvider) {
    return new ProvideMainMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public MainMvpPresenter<MainView> get() {
    return provide(module, presenterProvider.get());
  }

  public static MainMvpPresenter<MainView> provide(AppModule instance, ActivityHost<MainView> presenter) {
    MainMvpPresenter<MainView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
