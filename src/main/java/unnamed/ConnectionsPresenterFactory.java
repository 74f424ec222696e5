package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ConnectionsPresenter on every get(), then sets its activity.
 */
public final class ConnectionsPresenterFactory implements Factory<UserConnectionsPresenter<CompanyContract>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ConnectionsPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ConnectionsPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ConnectionsPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public UserConnectionsPresenter<CompanyContract> get() {
    UserConnectionsPresenter<CompanyContract> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ConnectionsPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static UserConnectionsPresenter<CompanyContract> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new UserConnectionsPresenter<>(repository, taskScheduler, context);
  }
}
