package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new ContactInfoPresenter on every get(), then sets its activity.
 */
public final class MainConnectionPresenterFactory implements Factory<ContactInfoPresenter<ContactInfoView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public MainConnectionPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static MainConnectionPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new MainConnectionPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ContactInfoPresenter<ContactInfoView> get() {
    ContactInfoPresenter<ContactInfoView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ActivityMembersInjectorV2.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ContactInfoPresenter<ContactInfoView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new ContactInfoPresenter<>(repository, taskScheduler, context);
  }
}
