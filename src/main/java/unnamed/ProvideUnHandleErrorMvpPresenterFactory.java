package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideUnHandleErrorMvpPresenterFactory implements Factory<UnHandleErrorMvpPresenter<UnHandleErrorView>> {

  public final AppModule module;

  public final Provider<UnHandleErrorPresenter<UnHandleErrorView>> presenterProvider;

  public ProvideUnHandleErrorMvpPresenterFactory(AppModule module, Provider<UnHandleErrorPresenter<UnHandleErrorView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideUnHandleErrorMvpPresenterFactory create(AppModule module, Provider<UnHandleErrorPresenter<UnHandleErrorView>> presenterProvider) {
    return new ProvideUnHandleErrorMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public UnHandleErrorMvpPresenter<UnHandleErrorView> get() {
    return provide(module, presenterProvider.get());
  }

  public static UnHandleErrorMvpPresenter<UnHandleErrorView> provide(AppModule instance, UnHandleErrorPresenter<UnHandleErrorView> presenter) {
    UnHandleErrorMvpPresenter<UnHandleErrorView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
