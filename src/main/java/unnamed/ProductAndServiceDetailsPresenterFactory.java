package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ProductsPresenter on every get(), then sets its activity.
 */
public final class ProductAndServiceDetailsPresenterFactory implements Factory<ProductsPresenter<ExtendedCallback>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ProductAndServiceDetailsPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ProductAndServiceDetailsPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ProductAndServiceDetailsPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProductsPresenter<ExtendedCallback> get() {
    ProductsPresenter<ExtendedCallback> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ActivityInjector3.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ProductsPresenter<ExtendedCallback> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ProductsPresenter<>(repository, taskScheduler, context);
  }
}
