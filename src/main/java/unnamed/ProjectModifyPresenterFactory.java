package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ProjectModifyPresenter on every get(), then sets its activity.
 */
public final class ProjectModifyPresenterFactory implements Factory<ProjectModifyPresenter<ProjectModifyView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ProjectModifyPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ProjectModifyPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ProjectModifyPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProjectModifyPresenter<ProjectModifyView> get() {
    ProjectModifyPresenter<ProjectModifyView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ProjectModifyPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ProjectModifyPresenter<ProjectModifyView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ProjectModifyPresenter<>(repository, taskScheduler, context);
  }
}
