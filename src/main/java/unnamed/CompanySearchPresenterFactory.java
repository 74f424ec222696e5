package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new CompanySearchPresenter on every get(), then sets its activity.
 */
public final class CompanySearchPresenterFactory implements Factory<CompanySearchPresenter<ServiceEndpoint>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public CompanySearchPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static CompanySearchPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new CompanySearchPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public CompanySearchPresenter<ServiceEndpoint> get() {
    CompanySearchPresenter<ServiceEndpoint> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static CompanySearchPresenter<ServiceEndpoint> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new CompanySearchPresenter<>(repository, taskScheduler, context);
  }
}
