package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSetDomainMvpPresenterFactory implements Factory<SetDomainMvpPresenter<SetDomainMvpView>> {

  public final AppModule module;

  public final Provider<SetDomainPresenter<SetDomainMvpView>> presenterProvider;

  public ProvideSetDomainMvpPresenterFactory(AppModule module, Provider<SetDomainPresenter<SetDomainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSetDomainMvpPresenterFactory create(AppModule module, Provider<SetDomainPresenter<SetDomainMvpView>> presenterProvider) {
    return new ProvideSetDomainMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SetDomainMvpPresenter<SetDomainMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SetDomainMvpPresenter<SetDomainMvpView> provide(AppModule instance, SetDomainPresenter<SetDomainMvpView> presenter) {
    SetDomainMvpPresenter<SetDomainMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
