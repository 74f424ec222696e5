package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ProjectContributedModifyAddPresenter on every get(), then sets its activity.
 */
public final class ProjectContributedModifyAddPresenterFactory implements Factory<ProjectContributedModifyAddPresenter<Item2>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ProjectContributedModifyAddPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ProjectContributedModifyAddPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ProjectContributedModifyAddPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProjectContributedModifyAddPresenter<Item2> get() {
    ProjectContributedModifyAddPresenter<Item2> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ProjectContributedModifyAddPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ProjectContributedModifyAddPresenter<Item2> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ProjectContributedModifyAddPresenter<>(repository, taskScheduler, context);
  }
}
