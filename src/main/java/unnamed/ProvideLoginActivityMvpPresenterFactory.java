package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideLoginActivityMvpPresenterFactory implements Factory<LoginActivityMvpPresenter<LoginActivityView>> {

  public final AppModule module;

  public final Provider<LoginActivityPresenter<LoginActivityView>> presenterProvider;

  public ProvideLoginActivityMvpPresenterFactory(AppModule module, Provider<LoginActivityPresenter<LoginActivityView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideLoginActivityMvpPresenterFactory create(AppModule module, Provider<LoginActivityPresenter<LoginActivityView>> presenterProvider) {
    return new ProvideLoginActivityMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public LoginActivityMvpPresenter<LoginActivityView> get() {
    return provide(module, presenterProvider.get());
  }

  public static LoginActivityMvpPresenter<LoginActivityView> provide(AppModule instance, LoginActivityPresenter<LoginActivityView> presenter) {
    LoginActivityMvpPresenter<LoginActivityView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
