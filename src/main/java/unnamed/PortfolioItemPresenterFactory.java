package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new PortfolioItemPresenter on every get(), then sets its activity.
 */
public final class PortfolioItemPresenterFactory implements Factory<PortfolioItemPresenter<PortfolioItemView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public PortfolioItemPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static PortfolioItemPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new PortfolioItemPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public PortfolioItemPresenter<PortfolioItemView> get() {
    PortfolioItemPresenter<PortfolioItemView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    PortfolioItemPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static PortfolioItemPresenter<PortfolioItemView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new PortfolioItemPresenter<>(repository, taskScheduler, context);
  }
}
