package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideLoginContractFactory implements Factory<LoginContract<LoginView>> {

  public final AppModule module;

  public final Provider<LoginPresenter<LoginView>> presenterProvider;

  public ProvideLoginContractFactory(AppModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideLoginContractFactory create(AppModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    return new ProvideLoginContractFactory(module, presenterProvider);
  }

  @Override
  public LoginContract<LoginView> get() {
    return provide(module, presenterProvider.get());
  }

  public static LoginContract<LoginView> provide(AppModule instance, LoginPresenter<LoginView> presenter) {
    LoginContract<LoginView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
