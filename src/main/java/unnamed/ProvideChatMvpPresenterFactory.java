package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideChatMvpPresenterFactory implements Factory<ConversationPresenter<ConversationView>> {

  public final AppModule module;

  public final Provider<ChatPresenter<ConversationView>> presenterProvider;

  public ProvideChatMvpPresenterFactory(AppModule module, Provider<ChatPresenter<ConversationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideChatMvpPresenterFactory create(AppModule module, Provider<ChatPresenter<ConversationView>> presenterProvider) {
    return new ProvideChatMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ConversationPresenter<ConversationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ConversationPresenter<ConversationView> provide(AppModule instance, ChatPresenter<ConversationView> presenter) {
    ConversationPresenter<ConversationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
