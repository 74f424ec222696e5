/*
 * Dagger factory that takes an AnnouncedMessagesPresenter from its provider on each get, passes it
 * to AppModule.provideAnnouncementPresenter and returns the module's result as the MVP presenter
 * interface. The static create and provideAnnouncementPresenter let callers build the factory or
 * run the provision directly.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAnnouncementPresenterFactory implements Factory<AnnouncedMessagesMvpPresenter<AnnouncedMessagesView>> {

  public final AppModule module;

  public final Provider<AnnouncedMessagesPresenter<AnnouncedMessagesView>> presenterProvider;

  public ProvideAnnouncementPresenterFactory(AppModule module, Provider<AnnouncedMessagesPresenter<AnnouncedMessagesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideAnnouncementPresenterFactory create(AppModule module, Provider<AnnouncedMessagesPresenter<AnnouncedMessagesView>> presenterProvider) {
    return new ProvideAnnouncementPresenterFactory(module, presenterProvider);
  }

  @Override
  public AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> get() {
    // The provider is asked on every get, so whether the same presenter comes back depends on that
    // provider.
    return provideAnnouncementPresenter(module, presenterProvider.get());
  }


  public static AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> provideAnnouncementPresenter(
          AppModule instance, AnnouncedMessagesPresenter<AnnouncedMessagesView> provider) {
    AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> presenter = instance.provideAnnouncementPresenter(provider);
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
