package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideStartMyCvMvpPresenterFactory implements Factory<StartMyCvMvpPresenter<StartMyCVView>> {

  public final AppModule module;

  public final Provider<StartMyCvPresenter<StartMyCVView>> presenterProvider;

  public ProvideStartMyCvMvpPresenterFactory(AppModule module, Provider<StartMyCvPresenter<StartMyCVView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideStartMyCvMvpPresenterFactory create(AppModule module, Provider<StartMyCvPresenter<StartMyCVView>> presenterProvider) {
    return new ProvideStartMyCvMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public StartMyCvMvpPresenter<StartMyCVView> get() {
    return provide(module, presenterProvider.get());
  }

  public static StartMyCvMvpPresenter<StartMyCVView> provide(AppModule instance, StartMyCvPresenter<StartMyCVView> presenter) {
    StartMyCvMvpPresenter<StartMyCVView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
