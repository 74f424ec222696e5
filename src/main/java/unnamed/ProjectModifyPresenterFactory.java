package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new FileSelectionPresenter on every get(), then sets its activity.
 */
public final class ProjectModifyPresenterFactory implements Factory<FileSelectionPresenter<ProfileScreen>> {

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
  public FileSelectionPresenter<ProfileScreen> get() {
    FileSelectionPresenter<ProfileScreen> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ProjectModifyPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static FileSelectionPresenter<ProfileScreen> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new FileSelectionPresenter<>(repository, taskScheduler, context);
  }
}
