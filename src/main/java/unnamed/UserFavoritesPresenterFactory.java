package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new UserFavoritesPresenter on every get(), then sets its activity.
 */
public final class UserFavoritesPresenterFactory implements Factory<UserFavoritesPresenter<UserFavoritesView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public UserFavoritesPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static UserFavoritesPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new UserFavoritesPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public UserFavoritesPresenter<UserFavoritesView> get() {
    UserFavoritesPresenter<UserFavoritesView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    UserFavoritesPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static UserFavoritesPresenter<UserFavoritesView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new UserFavoritesPresenter<>(repository, taskScheduler, context);
  }
}
