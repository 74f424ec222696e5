package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new PrivacyPolicyPresenter on every get(), then sets its activity.
 */
public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter<PrivacyPolicyView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public PrivacyPolicyPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static PrivacyPolicyPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new PrivacyPolicyPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public PrivacyPolicyPresenter<PrivacyPolicyView> get() {
    PrivacyPolicyPresenter<PrivacyPolicyView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    PrivacyPolicyPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static PrivacyPolicyPresenter<PrivacyPolicyView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new PrivacyPolicyPresenter<>(repository, taskScheduler, context);
  }
}
