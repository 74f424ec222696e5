package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ProjectProfilePresenter on every get(), then sets its activity.
 */
public final class ProjectProfilePresenterFactory implements Factory<ProjectProfilePresenter<ViewContract>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ProjectProfilePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ProjectProfilePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ProjectProfilePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProjectProfilePresenter<ViewContract> get() {
    ProjectProfilePresenter<ViewContract> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ProjectProfilePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ProjectProfilePresenter<ViewContract> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ProjectProfilePresenter<>(repository, taskScheduler, context);
  }
}
