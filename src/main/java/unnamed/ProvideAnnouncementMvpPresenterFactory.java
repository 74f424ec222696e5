package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideAnnouncementMvpPresenterFactory implements Factory<AnnouncementMvpPresenter<AnnouncementView>> {

  public final AppModule module;

  public final Provider<AnnouncementPresenter<AnnouncementView>> presenterProvider;

  public ProvideAnnouncementMvpPresenterFactory(AppModule module, Provider<AnnouncementPresenter<AnnouncementView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideAnnouncementMvpPresenterFactory create(AppModule module, Provider<AnnouncementPresenter<AnnouncementView>> presenterProvider) {
    return new ProvideAnnouncementMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public AnnouncementMvpPresenter<AnnouncementView> get() {
    return provide(module, presenterProvider.get());
  }

  public static AnnouncementMvpPresenter<AnnouncementView> provide(AppModule instance, AnnouncementPresenter<AnnouncementView> presenter) {
    AnnouncementMvpPresenter<AnnouncementView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
