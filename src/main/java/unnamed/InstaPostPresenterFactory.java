package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new InstaPostPresenter on every get(), then sets its activity.
 */
public final class InstaPostPresenterFactory implements Factory<InstaPostPresenter<InstaPostView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public InstaPostPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static InstaPostPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new InstaPostPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public InstaPostPresenter<InstaPostView> get() {
    InstaPostPresenter<InstaPostView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    InstaPostPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static InstaPostPresenter<InstaPostView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new InstaPostPresenter<>(repository, taskScheduler, context);
  }
}
