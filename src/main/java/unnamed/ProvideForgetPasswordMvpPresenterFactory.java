package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideForgetPasswordMvpPresenterFactory implements Factory<ForgotPasswordMvpPresenter<ForgetPasswordView>> {

  public final AppModule module;

  public final Provider<ForgotPasswordPresenter<ForgetPasswordView>> presenterProvider;

  public ProvideForgetPasswordMvpPresenterFactory(AppModule module, Provider<ForgotPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideForgetPasswordMvpPresenterFactory create(AppModule module, Provider<ForgotPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    return new ProvideForgetPasswordMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ForgotPasswordMvpPresenter<ForgetPasswordView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ForgotPasswordMvpPresenter<ForgetPasswordView> provide(AppModule instance, ForgotPasswordPresenter<ForgetPasswordView> presenter) {
    ForgotPasswordMvpPresenter<ForgetPasswordView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
