package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideForgetPasswordMvpPresenterFactory implements Factory<ForgetPasswordMvpPresenter<ForgetPasswordView>> {

  public final AppModule module;

  public final Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider;

  public ProvideForgetPasswordMvpPresenterFactory(AppModule module, Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideForgetPasswordMvpPresenterFactory create(AppModule module, Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    return new ProvideForgetPasswordMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ForgetPasswordMvpPresenter<ForgetPasswordView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ForgetPasswordMvpPresenter<ForgetPasswordView> provide(AppModule instance, ForgetPasswordPresenter<ForgetPasswordView> presenter) {
    ForgetPasswordMvpPresenter<ForgetPasswordView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
