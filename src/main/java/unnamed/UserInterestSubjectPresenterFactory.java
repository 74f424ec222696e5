package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new UserInterestSubjectPresenter on every get(), then sets its activity.
 */
public final class UserInterestSubjectPresenterFactory implements Factory<UserInterestSubjectPresenter<UserInterestSubjectView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public UserInterestSubjectPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static UserInterestSubjectPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new UserInterestSubjectPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public UserInterestSubjectPresenter<UserInterestSubjectView> get() {
    UserInterestSubjectPresenter<UserInterestSubjectView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static UserInterestSubjectPresenter<UserInterestSubjectView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new UserInterestSubjectPresenter<>(repository, taskScheduler, context);
  }
}
