package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ServiceContactPresenter on every get(), then sets its activity.
 */
public final class EmailInvitationPresenterFactory implements Factory<ServiceContactPresenter<EmailInvitationView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public EmailInvitationPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static EmailInvitationPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new EmailInvitationPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ServiceContactPresenter<EmailInvitationView> get() {
    ServiceContactPresenter<EmailInvitationView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    BaseActivityMembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ServiceContactPresenter<EmailInvitationView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ServiceContactPresenter<>(repository, taskScheduler, context);
  }
}
