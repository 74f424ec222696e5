package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new JobHuntingPresenter on every get(), then sets its activity.
 */
public final class JobHuntingPresenterFactory implements Factory<JobHuntingPresenter<ModelBase>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public JobHuntingPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static JobHuntingPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new JobHuntingPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public JobHuntingPresenter<ModelBase> get() {
    JobHuntingPresenter<ModelBase> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    JobHuntingPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static JobHuntingPresenter<ModelBase> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new JobHuntingPresenter<>(repository, taskScheduler, context);
  }
}
