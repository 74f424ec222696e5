package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new NewSurveyPresenter on every get(), then sets its activity.
 */
public final class NewSurveyPresenterFactory implements Factory<NewSurveyPresenter<NewSurveyMvpView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public NewSurveyPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static NewSurveyPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new NewSurveyPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public NewSurveyPresenter<NewSurveyMvpView> get() {
    NewSurveyPresenter<NewSurveyMvpView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    NewSurveyPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static NewSurveyPresenter<NewSurveyMvpView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new NewSurveyPresenter<>(repository, taskScheduler, context);
  }
}
