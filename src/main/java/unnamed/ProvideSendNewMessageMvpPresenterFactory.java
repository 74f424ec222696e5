package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSendNewMessageMvpPresenterFactory implements Factory<SendNewMessageMvpPresenter<SendNewMessageMvpView>> {

  public final AppModule module;

  public final Provider<SendNewMessagePresenter<SendNewMessageMvpView>> presenterProvider;

  public ProvideSendNewMessageMvpPresenterFactory(AppModule module, Provider<SendNewMessagePresenter<SendNewMessageMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSendNewMessageMvpPresenterFactory create(AppModule module, Provider<SendNewMessagePresenter<SendNewMessageMvpView>> presenterProvider) {
    return new ProvideSendNewMessageMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SendNewMessageMvpPresenter<SendNewMessageMvpView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SendNewMessageMvpPresenter<SendNewMessageMvpView> provide(AppModule instance, SendNewMessagePresenter<SendNewMessageMvpView> presenter) {
    SendNewMessageMvpPresenter<SendNewMessageMvpView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
