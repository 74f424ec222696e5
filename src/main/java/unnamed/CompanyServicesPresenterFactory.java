package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new CompanyServicePresenter on every get(), then sets its activity.
 */
public final class CompanyServicesPresenterFactory implements Factory<CompanyServicePresenter<PrimaryHandler>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public CompanyServicesPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static CompanyServicesPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new CompanyServicesPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public CompanyServicePresenter<PrimaryHandler> get() {
    CompanyServicePresenter<PrimaryHandler> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ActivityMembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static CompanyServicePresenter<PrimaryHandler> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new CompanyServicePresenter<>(repository, taskScheduler, context);
  }
}
