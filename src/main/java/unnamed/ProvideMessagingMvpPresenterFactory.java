package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideMessagingMvpPresenterFactory implements Factory<MessagingMvpPresenter<ServiceMarker>> {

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
  public MessagingMvpPresenter<ServiceMarker> get() {
    return provide(module, presenterProvider.get());
  }

  public static MessagingMvpPresenter<ServiceMarker> provide(AppModule instance, MessagingPresenter<ServiceMarker> presenter) {
    MessagingMvpPresenter<ServiceMarker> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
