package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ProfilePresenter2 on every get(), then sets its activity.
 */
public final class CompanyProfilePresenterFactory implements Factory<ProfilePresenter2<CompanyProfileView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public CompanyProfilePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static CompanyProfilePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new CompanyProfilePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProfilePresenter2<CompanyProfileView> get() {
    ProfilePresenter2<CompanyProfileView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    CompanyProfilePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ProfilePresenter2<CompanyProfileView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ProfilePresenter2<>(repository, taskScheduler, context);
  }
}
