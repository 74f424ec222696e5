package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new SendNewMessagePresenter on every get(), then sets its activity.
 */
public final class SendNewMessagePresenterFactory implements Factory<SendNewMessagePresenter<SendNewMessageMvpView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public SendNewMessagePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static SendNewMessagePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new SendNewMessagePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public SendNewMessagePresenter<SendNewMessageMvpView> get() {
    SendNewMessagePresenter<SendNewMessageMvpView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    SendNewMessagePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static SendNewMessagePresenter<SendNewMessageMvpView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new SendNewMessagePresenter<>(repository, taskScheduler, context);
  }
}
