/*
 * Dagger factory for SkillPresenter: get builds a presenter from the repository,
 * CompositeDisposable and DataManager2 providers, then injects the Activity into it. Construction
 * must come first, since injectActivity needs the finished instance.
 */
package unnamed;
import android.app.Activity;
import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewPresenterFactory<V extends SkillView> implements Factory<SkillPresenter<V>> {
  public final Provider<Repository> repositoryProvider;

  /**
   * Supplies the CompositeDisposable; contextProvider below supplies the DataManager2.
   */
  public final Provider<CompositeDisposable> taskSchedulerProvider;

  public final Provider<DataManager2> contextProvider;

  public final Provider<Activity> activityProvider;

  public ViewPresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
      Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * The static entry only wraps the four providers; nothing is fetched until get.
   */
  public static <V extends SkillView> ViewPresenterFactory<V> create(Provider<Repository> repositoryProvider,
      Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
      Provider<Activity> activityProvider) {
    return new ViewPresenterFactory<>(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
  }

  @Override
  public SkillPresenter<V> get() {
    // Each get asks every provider once, so the presenter receives whatever each returns at that
    // call.
    SkillPresenter<V> instance = create(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
    BasePresenterInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  /**
   * Builds a presenter with no Activity injected; only get adds it.
   */
  public static <V extends SkillView> SkillPresenter<V> create(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
    return new SkillPresenter<V>(repository, compositeDisposable, dataManager);
  }
}
