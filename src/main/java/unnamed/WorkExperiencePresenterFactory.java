package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new WorkExperiencePresenter on every get(), then sets its activity.
 */
public final class WorkExperiencePresenterFactory implements Factory<WorkExperiencePresenter<WorkExperienceView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public WorkExperiencePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static WorkExperiencePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new WorkExperiencePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public WorkExperiencePresenter<WorkExperienceView> get() {
    WorkExperiencePresenter<WorkExperienceView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    WorkExperiencePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static WorkExperiencePresenter<WorkExperienceView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new WorkExperiencePresenter<>(repository, taskScheduler, context);
  }
}
