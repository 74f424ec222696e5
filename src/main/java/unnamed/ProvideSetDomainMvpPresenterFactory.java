package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSetDomainMvpPresenterFactory implements Factory<SetDomainMvpPresenter<SetDomainView>> {

  public final AppModule module;

  public final Provider<SetDomainPresenter<SetDomainView>> presenterProvider;

  public ProvideSetDomainMvpPresenterFactory(AppModule module, Provider<SetDomainPresenter<SetDomainView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSetDomainMvpPresenterFactory create(AppModule module, Provider<SetDomainPresenter<SetDomainView>> presenterProvider) {
    return new ProvideSetDomainMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SetDomainMvpPresenter<SetDomainView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SetDomainMvpPresenter<SetDomainView> provide(AppModule instance, SetDomainPresenter<SetDomainView> presenter) {
    SetDomainMvpPresenter<SetDomainView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
