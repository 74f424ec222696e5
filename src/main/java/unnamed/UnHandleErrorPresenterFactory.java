package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new UnHandleErrorPresenter on every get(), then sets its activity.
 */
public final class UnHandleErrorPresenterFactory implements Factory<UnHandleErrorPresenter<UnHandleErrorView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public UnHandleErrorPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static UnHandleErrorPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new UnHandleErrorPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public UnHandleErrorPresenter<UnHandleErrorView> get() {
    UnHandleErrorPresenter<UnHandleErrorView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    UnHandleErrorPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static UnHandleErrorPresenter<UnHandleErrorView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new UnHandleErrorPresenter<>(repository, taskScheduler, context);
  }
}
