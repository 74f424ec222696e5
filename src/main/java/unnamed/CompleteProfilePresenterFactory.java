package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new CompleteProfilePresenter on every get(), then sets its activity.
 */
public final class CompleteProfilePresenterFactory implements Factory<CompleteProfilePresenter<CompleteProfileView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public CompleteProfilePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static CompleteProfilePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new CompleteProfilePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public CompleteProfilePresenter<CompleteProfileView> get() {
    CompleteProfilePresenter<CompleteProfileView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static CompleteProfilePresenter<CompleteProfileView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new CompleteProfilePresenter<>(repository, taskScheduler, context);
  }
}
