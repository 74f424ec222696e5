package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new AnnouncementPresenter on every get(), then sets its activity.
 */
public final class AnnouncementPresenterFactory implements Factory<AnnouncementPresenter<AnnouncementView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public AnnouncementPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static AnnouncementPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new AnnouncementPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public AnnouncementPresenter<AnnouncementView> get() {
    AnnouncementPresenter<AnnouncementView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    AnnouncementPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static AnnouncementPresenter<AnnouncementView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new AnnouncementPresenter<>(repository, taskScheduler, context);
  }
}
