package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ConnectionsPresenter on every get(), then sets its activity.
 */
public final class ConnectionRequestsPresenterFactory implements Factory<ConnectionsPresenter<ConnectionsView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ConnectionRequestsPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ConnectionRequestsPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ConnectionRequestsPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ConnectionsPresenter<ConnectionsView> get() {
    ConnectionsPresenter<ConnectionsView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ConnectionRequestsPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ConnectionsPresenter<ConnectionsView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ConnectionsPresenter<>(repository, taskScheduler, context);
  }
}
