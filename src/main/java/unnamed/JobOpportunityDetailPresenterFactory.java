package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new JobOpportunityDetailPresenter on every get(), then sets its activity.
 */
public final class JobOpportunityDetailPresenterFactory implements Factory<JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public JobOpportunityDetailPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static JobOpportunityDetailPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new JobOpportunityDetailPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> get() {
    JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    JobOpportunityDetailPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new JobOpportunityDetailPresenter<>(repository, taskScheduler, context);
  }
}
