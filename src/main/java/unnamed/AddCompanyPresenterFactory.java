package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new AddCompanyPresenter on every get(), then sets its activity.
 */
public final class AddCompanyPresenterFactory implements Factory<AddCompanyPresenter<ItemModel>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public AddCompanyPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static AddCompanyPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new AddCompanyPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public AddCompanyPresenter<ItemModel> get() {
    AddCompanyPresenter<ItemModel> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    AddCompanyPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static AddCompanyPresenter<ItemModel> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new AddCompanyPresenter<>(repository, taskScheduler, context);
  }
}
