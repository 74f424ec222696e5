package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideProfileViewContractFactory implements Factory<ProfileViewContract<BaseCallback>> {

  public final AppModule module;

  public final Provider<BasePresenter<BaseCallback>> presenterProvider;

  public ProvideProfileViewContractFactory(AppModule module, Provider<BasePresenter<BaseCallback>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideProfileViewContractFactory create(AppModule module, Provider<BasePresenter<BaseCallback>> presenterProvider) {
    return new ProvideProfileViewContractFactory(module, presenterProvider);
  }

  @Override
  public ProfileViewContract<BaseCallback> get() {
    return provide(module, presenterProvider.get());
  }

  public static ProfileViewContract<BaseCallback> provide(AppModule instance, BasePresenter<BaseCallback> presenter) {
    ProfileViewContract<BaseCallback> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
