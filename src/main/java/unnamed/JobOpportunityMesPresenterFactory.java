package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new JobOpportunityMesPresenter on every get(), then sets its activity.
 */
public final class JobOpportunityMesPresenterFactory implements Factory<JobOpportunityMesPresenter<JobOpportunityMesView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public JobOpportunityMesPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static JobOpportunityMesPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new JobOpportunityMesPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public JobOpportunityMesPresenter<JobOpportunityMesView> get() {
    JobOpportunityMesPresenter<JobOpportunityMesView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    JobOpportunityMesPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static JobOpportunityMesPresenter<JobOpportunityMesView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new JobOpportunityMesPresenter<>(repository, taskScheduler, context);
  }
}
