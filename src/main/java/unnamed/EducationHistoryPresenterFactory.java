package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new EducationalRecordPresenter on every get(), then sets its activity.
 */
public final class EducationHistoryPresenterFactory implements Factory<EducationalRecordPresenter<EducationView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public EducationHistoryPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static EducationHistoryPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new EducationHistoryPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public EducationalRecordPresenter<EducationView> get() {
    EducationalRecordPresenter<EducationView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    EducationHistoryPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static EducationalRecordPresenter<EducationView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new EducationalRecordPresenter<>(repository, taskScheduler, context);
  }
}
