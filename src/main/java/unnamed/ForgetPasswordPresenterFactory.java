package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ForgetPasswordPresenter on every get(), then sets its activity.
 */
public final class ForgetPasswordPresenterFactory implements Factory<ForgotPasswordPresenter<ForgetPasswordView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ForgetPasswordPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static ForgetPasswordPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ForgetPasswordPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ForgotPasswordPresenter<ForgetPasswordView> get() {
    ForgotPasswordPresenter<ForgetPasswordView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ForgetPasswordPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter<ForgetPasswordView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ForgotPasswordPresenter<>(repository, taskScheduler, context);
  }
}
