package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new FollowerListPresenter on every get(), then sets its activity.
 */
public final class FollowerListPresenterFactory implements Factory<FollowerListPresenter<FollowersView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public FollowerListPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static FollowerListPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new FollowerListPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public FollowerListPresenter<FollowersView> get() {
    FollowerListPresenter<FollowersView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    FollowerListPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static FollowerListPresenter<FollowersView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new FollowerListPresenter<>(repository, taskScheduler, context);
  }
}
