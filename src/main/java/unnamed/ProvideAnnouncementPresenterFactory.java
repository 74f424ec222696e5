package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAnnouncementPresenterFactory implements Factory<AnnouncementPresenter<AnnouncementsView>> {

  public static AnnouncementPresenter<AnnouncementsView> provideAnnouncementPresenter(
          AppModule instance, AnnouncementPresenterImpl<AnnouncementsView> provider) {
    // The module's result passes through a null check carrying this message before it is returned
    // to callers.
    AnnouncementPresenter<AnnouncementsView> presenter = instance.provideAnnouncementPresenter(provider);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
