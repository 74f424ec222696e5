package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideSendNewMessageMvpPresenterFactory implements Factory<SendNewMessageMvpPresenter<SendNewMessageView>> {

  public final AppModule module;

  public final Provider<SendNewMessagePresenter<SendNewMessageView>> presenterProvider;

  public ProvideSendNewMessageMvpPresenterFactory(AppModule module, Provider<SendNewMessagePresenter<SendNewMessageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideSendNewMessageMvpPresenterFactory create(AppModule module, Provider<SendNewMessagePresenter<SendNewMessageView>> presenterProvider) {
    return new ProvideSendNewMessageMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public SendNewMessageMvpPresenter<SendNewMessageView> get() {
    return provide(module, presenterProvider.get());
  }

  public static SendNewMessageMvpPresenter<SendNewMessageView> provide(AppModule instance, SendNewMessagePresenter<SendNewMessageView> presenter) {
    SendNewMessageMvpPresenter<SendNewMessageView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
