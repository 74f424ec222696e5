package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideAnnouncedMessagesMvpPresenterFactory implements Factory<AnnouncedMessagesMvpPresenter<AnnouncedMessagesView>> {

  public final AppModule module;

  public final Provider<AnnouncedMessagesPresenter<AnnouncedMessagesView>> presenterProvider;

  public ProvideAnnouncedMessagesMvpPresenterFactory(AppModule module, Provider<AnnouncedMessagesPresenter<AnnouncedMessagesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideAnnouncedMessagesMvpPresenterFactory create(AppModule module, Provider<AnnouncedMessagesPresenter<AnnouncedMessagesView>> presenterProvider) {
    return new ProvideAnnouncedMessagesMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> get() {
    return provide(module, presenterProvider.get());
  }

  public static AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> provide(AppModule instance, AnnouncedMessagesPresenter<AnnouncedMessagesView> presenter) {
    AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
