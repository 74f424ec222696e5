package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new UserFeedPresenter on every get(), then sets its activity.
 */
public final class RecentActivityPresenterFactory implements Factory<UserFeedPresenter<UserFeedView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public RecentActivityPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static RecentActivityPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new RecentActivityPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public UserFeedPresenter<UserFeedView> get() {
    UserFeedPresenter<UserFeedView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    RecentActivityPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static UserFeedPresenter<UserFeedView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new UserFeedPresenter<>(repository, taskScheduler, context);
  }
}
