package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ProjectContributorsPresenter on every get(), then sets its activity.
 */
public final class ProjectContributorsPresenterFactory implements Factory<ProjectContributorsPresenter<ContributorsCallback>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ProjectContributorsPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ProjectContributorsPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ProjectContributorsPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProjectContributorsPresenter<ContributorsCallback> get() {
    ProjectContributorsPresenter<ContributorsCallback> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ProjectContributorsPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ProjectContributorsPresenter<ContributorsCallback> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ProjectContributorsPresenter<>(repository, taskScheduler, context);
  }
}
