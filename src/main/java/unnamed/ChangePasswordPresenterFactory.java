package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ChangePasswordPresenter on every get(), then sets its activity.
 */
public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter<Payload>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ChangePasswordPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ChangePasswordPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ChangePasswordPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ChangePasswordPresenter<Payload> get() {
    ChangePasswordPresenter<Payload> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ChangePasswordPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter<Payload> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ChangePasswordPresenter<>(repository, taskScheduler, context);
  }
}
