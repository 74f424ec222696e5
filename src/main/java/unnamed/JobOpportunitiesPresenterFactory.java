package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new JobOpportunitiesPresenter on every get(), then sets its activity.
 */
public final class JobOpportunitiesPresenterFactory implements Factory<JobPresenter<JobOpportunityView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public JobOpportunitiesPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static JobOpportunitiesPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new JobOpportunitiesPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public JobPresenter<JobOpportunityView> get() {
    JobPresenter<JobOpportunityView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    JobOpportunitiesPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static JobPresenter<JobOpportunityView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new JobPresenter<>(repository, taskScheduler, context);
  }
}
