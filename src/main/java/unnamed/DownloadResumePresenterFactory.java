package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ResumeDownloadPresenter on every get(), then sets its activity.
 */
public final class DownloadResumePresenterFactory implements Factory<ResumeDownloadPresenter<ResumeDownloadView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public DownloadResumePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static DownloadResumePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new DownloadResumePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ResumeDownloadPresenter<ResumeDownloadView> get() {
    ResumeDownloadPresenter<ResumeDownloadView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    DownloadResumePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ResumeDownloadPresenter<ResumeDownloadView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ResumeDownloadPresenter<>(repository, taskScheduler, context);
  }
}
