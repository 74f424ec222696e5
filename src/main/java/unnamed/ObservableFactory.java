/*
 * Dagger-style factory that builds a ProjectContributedModifyAddPresenter from three providers and
 * then gives it an Activity from a fourth. Each get call makes a new presenter.
 */
package unnamed;
import android.app.Activity;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;
import dagger.internal.Factory;

public final class ObservableFactory<V extends Item2> implements Factory<ProjectContributedModifyAddPresenter<V>> {
  /**
   * The constructor receives the values of the first three providers in this order: Repository,
   * CompositeDisposable, DataManager2.
   */
  public final Provider<Repository> repositoryProvider;

  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ObservableFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same four providers.
   */
  public static <V extends Item2> ObservableFactory<V> create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ObservableFactory<>(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public ProjectContributedModifyAddPresenter<V> get() {
    // newInstance builds the presenter without an Activity; it is set in the next two steps.
    ProjectContributedModifyAddPresenter<V> instance = newInstance(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    // activityProvider.get is called a second time, and the field keeps this second result,
    // overwriting what injectActivity set.
    instance.activity = activityProvider.get();
    return instance;
  }

  public static <V extends Item2> ProjectContributedModifyAddPresenter<V> newInstance(
      Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
    return new ProjectContributedModifyAddPresenter<>(repository, compositeDisposable, dataManager);
  }
}
