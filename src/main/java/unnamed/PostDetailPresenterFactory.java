package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new PostDetailPresenter on every get(), then sets its activity.
 */
public final class PostDetailPresenterFactory implements Factory<PostDetailPresenter<ApiServiceView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public PostDetailPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static PostDetailPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new PostDetailPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public PostDetailPresenter<ApiServiceView> get() {
    PostDetailPresenter<ApiServiceView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    PostDetailPresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static PostDetailPresenter<ApiServiceView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new PostDetailPresenter<>(repository, taskScheduler, context);
  }
}
