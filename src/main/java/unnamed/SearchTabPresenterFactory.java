package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new SearchTabPresenter on every get(), then sets its activity.
 */
public final class SearchTabPresenterFactory implements Factory<SearchTabPresenter<SearchTabView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public SearchTabPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static SearchTabPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new SearchTabPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public SearchTabPresenter<SearchTabView> get() {
    SearchTabPresenter<SearchTabView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    SearchTabPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static SearchTabPresenter<SearchTabView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new SearchTabPresenter<>(repository, taskScheduler, context);
  }
}
