package unnamed;

public final class ProvideAnnouncementPresenterFactory implements lf4<AnnouncementPresenter<AnnouncementsView>> {

  public static AnnouncementPresenter<AnnouncementsView> provideAnnouncementPresenter(
          AppModule instance, AnnouncementPresenterImpl<AnnouncementsView> provider) {
    // The module's result passes through a null check carrying this message before it is returned
    // to callers.
    AnnouncementPresenter<AnnouncementsView> presenter = instance.provideAnnouncementPresenter(provider);
    nf4.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
