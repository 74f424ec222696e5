package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideChangePasswordMvpPresenterFactory implements Factory<Wrapper<Payload>> {

  public final AppModule module;

  public final Provider<ChangePasswordPresenter<Payload>> presenterProvider;

  public ProvideChangePasswordMvpPresenterFactory(AppModule module, Provider<ChangePasswordPresenter<Payload>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideChangePasswordMvpPresenterFactory create(AppModule module, Provider<ChangePasswordPresenter<Payload>> presenterProvider) {
    return new ProvideChangePasswordMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public Wrapper<Payload> get() {
    return provide(module, presenterProvider.get());
  }

  public static Wrapper<Payload> provide(AppModule instance, ChangePasswordPresenter<Payload> presenter) {
    Wrapper<Payload> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
