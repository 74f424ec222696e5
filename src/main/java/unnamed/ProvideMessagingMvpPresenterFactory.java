package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMessagingMvpPresenterFactory implements Factory<ServicePresenter<ServiceMarker>> {

  public final AppModule module;

  public final Provider<MessagingPresenter<ServiceMarker>> presenterProvider;

  public ProvideMessagingMvpPresenterFactory(AppModule module, Provider<MessagingPresenter<ServiceMarker>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideMessagingMvpPresenterFactory create(AppModule module, Provider<MessagingPresenter<ServiceMarker>> presenterProvider) {
    return new ProvideMessagingMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ServicePresenter<ServiceMarker> get() {
    return provide(module, presenterProvider.get());
  }

  public static ServicePresenter<ServiceMarker> provide(AppModule instance, MessagingPresenter<ServiceMarker> presenter) {
    ServicePresenter<ServiceMarker> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
