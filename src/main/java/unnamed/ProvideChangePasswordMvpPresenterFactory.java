package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideChangePasswordMvpPresenterFactory implements Factory<ChangePasswordMvpPresenter<ChangePasswordView>> {

  public final AppModule module;

  public final Provider<ChangePasswordPresenter<ChangePasswordView>> presenterProvider;

  public ProvideChangePasswordMvpPresenterFactory(AppModule module, Provider<ChangePasswordPresenter<ChangePasswordView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideChangePasswordMvpPresenterFactory create(AppModule module, Provider<ChangePasswordPresenter<ChangePasswordView>> presenterProvider) {
    return new ProvideChangePasswordMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ChangePasswordMvpPresenter<ChangePasswordView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ChangePasswordMvpPresenter<ChangePasswordView> provide(AppModule instance, ChangePasswordPresenter<ChangePasswordView> presenter) {
    ChangePasswordMvpPresenter<ChangePasswordView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
