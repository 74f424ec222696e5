package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a new BookmarksPresenter on every get(), then sets its activity.
 */
public final class BookmarksPresenterFactory implements Factory<BookmarksPresenter<AggregateInterface>> {

  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public BookmarksPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  public static BookmarksPresenterFactory create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new BookmarksPresenterFactory(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public BookmarksPresenter<AggregateInterface> get() {
    BookmarksPresenter<AggregateInterface> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    ActivityInjector2.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static BookmarksPresenter<AggregateInterface> newInstance(Repository repository, CompositeDisposable taskScheduler,
      DataManager2 context) {
    return new BookmarksPresenter<>(repository, taskScheduler, context);
  }
}
