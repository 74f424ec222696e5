package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideDownloadResumeMvpPresenterFactory implements Factory<DownloadResumeMvpPresenter<ResumeDownloadView>> {

  public final AppModule module;

  public final Provider<ResumeDownloadPresenter<ResumeDownloadView>> presenterProvider;

  public ProvideDownloadResumeMvpPresenterFactory(AppModule module, Provider<ResumeDownloadPresenter<ResumeDownloadView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideDownloadResumeMvpPresenterFactory create(AppModule module, Provider<ResumeDownloadPresenter<ResumeDownloadView>> presenterProvider) {
    return new ProvideDownloadResumeMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public DownloadResumeMvpPresenter<ResumeDownloadView> get() {
    return provide(module, presenterProvider.get());
  }

  public static DownloadResumeMvpPresenter<ResumeDownloadView> provide(AppModule instance, ResumeDownloadPresenter<ResumeDownloadView> presenter) {
    DownloadResumeMvpPresenter<ResumeDownloadView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
