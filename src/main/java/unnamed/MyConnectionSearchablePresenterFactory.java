package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new MyConnectionSearchablePresenter on every get(), then sets its activity.
 */
public final class MyConnectionSearchablePresenterFactory implements Factory<MyConnectionSearchablePresenter<MyConnectionSearchableMvpView>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public MyConnectionSearchablePresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static MyConnectionSearchablePresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new MyConnectionSearchablePresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> get() {
    MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    MyConnectionSearchablePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static MyConnectionSearchablePresenter<MyConnectionSearchableMvpView> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new MyConnectionSearchablePresenter<>(repository, taskScheduler, context);
  }
}
