package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideLoginActivityMvpPresenterFactory implements Factory<LoginMvpPresenter<LoadingView>> {

  public final AppModule module;

  public final Provider<LoginActivityPresenter<LoadingView>> presenterProvider;

  public ProvideLoginActivityMvpPresenterFactory(AppModule module, Provider<LoginActivityPresenter<LoadingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideLoginActivityMvpPresenterFactory create(AppModule module, Provider<LoginActivityPresenter<LoadingView>> presenterProvider) {
    return new ProvideLoginActivityMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public LoginMvpPresenter<LoadingView> get() {
    return provide(module, presenterProvider.get());
  }

  public static LoginMvpPresenter<LoadingView> provide(AppModule instance, LoginActivityPresenter<LoadingView> presenter) {
    LoginMvpPresenter<LoadingView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
