package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideChatMvpPresenterFactory implements Factory<ChatMvpPresenter<ChatView>> {

  public final AppModule module;

  public final Provider<ChatPresenter<ChatView>> presenterProvider;

  public ProvideChatMvpPresenterFactory(AppModule module, Provider<ChatPresenter<ChatView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideChatMvpPresenterFactory create(AppModule module, Provider<ChatPresenter<ChatView>> presenterProvider) {
    return new ProvideChatMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ChatMvpPresenter<ChatView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ChatMvpPresenter<ChatView> provide(AppModule instance, ChatPresenter<ChatView> presenter) {
    ChatMvpPresenter<ChatView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
