package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new AskQuestionPresenter on every get(), then sets its activity.
 */
public final class AskQuestionPresenterFactory implements Factory<AskQuestionPresenter<AskQuestionView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public AskQuestionPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static AskQuestionPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new AskQuestionPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public AskQuestionPresenter<AskQuestionView> get() {
    AskQuestionPresenter<AskQuestionView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    AskQuestionPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static AskQuestionPresenter<AskQuestionView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new AskQuestionPresenter<>(repository, taskScheduler, context);
  }
}
