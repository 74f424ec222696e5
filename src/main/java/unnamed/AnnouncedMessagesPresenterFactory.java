package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new AnnouncedMessagesPresenter on every get(), then sets its activity.
 */
public final class AnnouncedMessagesPresenterFactory implements Factory<AnnouncedMessagesPresenter<AnnouncedMessagesView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public AnnouncedMessagesPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static AnnouncedMessagesPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new AnnouncedMessagesPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public AnnouncedMessagesPresenter<AnnouncedMessagesView> get() {
    AnnouncedMessagesPresenter<AnnouncedMessagesView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    AnnouncedMessagesPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static AnnouncedMessagesPresenter<AnnouncedMessagesView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new AnnouncedMessagesPresenter<>(repository, taskScheduler, context);
  }
}
