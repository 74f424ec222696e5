package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ActivityRatingPresenter on every get(), then sets its activity.
 */
public final class FollowersPresenterFactory implements Factory<ActivityRatingPresenter<FollowersMvpView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public FollowersPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static FollowersPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new FollowersPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ActivityRatingPresenter<FollowersMvpView> get() {
    ActivityRatingPresenter<FollowersMvpView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    FollowersPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ActivityRatingPresenter<FollowersMvpView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ActivityRatingPresenter<>(repository, taskScheduler, context);
  }
}
