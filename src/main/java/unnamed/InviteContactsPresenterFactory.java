package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new InviteContactsPresenter on every get(), then sets its activity.
 */
public final class InviteContactsPresenterFactory implements Factory<InviteContactsPresenter<InvitationView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public InviteContactsPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static InviteContactsPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new InviteContactsPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public InviteContactsPresenter<InvitationView> get() {
    InviteContactsPresenter<InvitationView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    InviteContactsPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static InviteContactsPresenter<InvitationView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new InviteContactsPresenter<>(repository, taskScheduler, context);
  }
}
