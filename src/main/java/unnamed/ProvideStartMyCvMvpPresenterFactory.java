package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideStartMyCvMvpPresenterFactory implements Factory<StartMyCvMvpPresenter<StartMyCvView>> {

  public final AppModule module;

  public final Provider<StartMyCvPresenter<StartMyCvView>> presenterProvider;

  public ProvideStartMyCvMvpPresenterFactory(AppModule module, Provider<StartMyCvPresenter<StartMyCvView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideStartMyCvMvpPresenterFactory create(AppModule module, Provider<StartMyCvPresenter<StartMyCvView>> presenterProvider) {
    return new ProvideStartMyCvMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public StartMyCvMvpPresenter<StartMyCvView> get() {
    return provide(module, presenterProvider.get());
  }

  public static StartMyCvMvpPresenter<StartMyCvView> provide(AppModule instance, StartMyCvPresenter<StartMyCvView> presenter) {
    StartMyCvMvpPresenter<StartMyCvView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
