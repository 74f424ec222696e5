package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideDownloadResumeMvpPresenterFactory implements Factory<DownloadResumeMvpPresenter<DownloadResumeView>> {

  public final AppModule module;

  public final Provider<DownloadResumePresenter<DownloadResumeView>> presenterProvider;

  public ProvideDownloadResumeMvpPresenterFactory(AppModule module, Provider<DownloadResumePresenter<DownloadResumeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideDownloadResumeMvpPresenterFactory create(AppModule module, Provider<DownloadResumePresenter<DownloadResumeView>> presenterProvider) {
    return new ProvideDownloadResumeMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public DownloadResumeMvpPresenter<DownloadResumeView> get() {
    return provide(module, presenterProvider.get());
  }

  public static DownloadResumeMvpPresenter<DownloadResumeView> provide(AppModule instance, DownloadResumePresenter<DownloadResumeView> presenter) {
    DownloadResumeMvpPresenter<DownloadResumeView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
