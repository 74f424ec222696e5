package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new CreateWebsitePresenter on every get(), then sets its activity.
 */
public final class CreateWebsitePresenterFactory implements Factory<CreateWebsitePresenter<CreateWebsiteMvpView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public CreateWebsitePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static CreateWebsitePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new CreateWebsitePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public CreateWebsitePresenter<CreateWebsiteMvpView> get() {
    CreateWebsitePresenter<CreateWebsiteMvpView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    CreateWebsitePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static CreateWebsitePresenter<CreateWebsiteMvpView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new CreateWebsitePresenter<>(repository, taskScheduler, context);
  }
}
