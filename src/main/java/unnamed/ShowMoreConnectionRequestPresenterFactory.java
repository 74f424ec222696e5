package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ShowMoreConnectionRequestPresenter on every get(), then sets its activity.
 */
public final class ShowMoreConnectionRequestPresenterFactory implements Factory<ShowMoreConnectionRequestPresenter<ShowMoreRequestsView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ShowMoreConnectionRequestPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ShowMoreConnectionRequestPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ShowMoreConnectionRequestPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> get() {
    ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ShowMoreConnectionRequestPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ShowMoreConnectionRequestPresenter<>(repository, taskScheduler, context);
  }
}
