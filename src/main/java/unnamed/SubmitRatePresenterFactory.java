package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new SubmitRatePresenter on every get(), then sets its activity.
 */
public final class SubmitRatePresenterFactory implements Factory<SubmitRatePresenter<SubmitRateView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public SubmitRatePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static SubmitRatePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new SubmitRatePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public SubmitRatePresenter<SubmitRateView> get() {
    SubmitRatePresenter<SubmitRateView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    SubmitRatePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static SubmitRatePresenter<SubmitRateView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new SubmitRatePresenter<>(repository, taskScheduler, context);
  }
}
