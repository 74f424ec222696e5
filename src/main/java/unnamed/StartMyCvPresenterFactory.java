package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new StartMyCvPresenter on every get(), then sets its activity.
 */
public final class StartMyCvPresenterFactory implements Factory<StartMyCvPresenter<StartMyCVView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public StartMyCvPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static StartMyCvPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new StartMyCvPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public StartMyCvPresenter<StartMyCVView> get() {
    StartMyCvPresenter<StartMyCVView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    StartMyCvPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static StartMyCvPresenter<StartMyCVView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new StartMyCvPresenter<>(repository, taskScheduler, context);
  }
}
