package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideChatInboxMvpPresenterFactory implements Factory<ChatInboxMvpPresenter<ChatInboxView>> {

  public final AppModule module;

  public final Provider<ChatInboxPresenter<ChatInboxView>> presenterProvider;

  public ProvideChatInboxMvpPresenterFactory(AppModule module, Provider<ChatInboxPresenter<ChatInboxView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideChatInboxMvpPresenterFactory create(AppModule module, Provider<ChatInboxPresenter<ChatInboxView>> presenterProvider) {
    return new ProvideChatInboxMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ChatInboxMvpPresenter<ChatInboxView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ChatInboxMvpPresenter<ChatInboxView> provide(AppModule instance, ChatInboxPresenter<ChatInboxView> presenter) {
    ChatInboxMvpPresenter<ChatInboxView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
