/*
 * Dagger factory that builds a JobHuntingPresenter from a repository, a CompositeDisposable and a
 * DataManager2, then gives it an Activity. Each get() pulls a fresh value from every provider, so
 * scoping is whatever the providers themselves apply. The four-provider create returns a factory,
 * while the three-argument create returns a bare presenter that has no activity set.
 */
package unnamed;
import android.app.Activity;
import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewModelFactory<V extends ModelBase> implements Factory<JobHuntingPresenter<V>> {

    public final Provider<Repository> repositoryProvider;

    public final Provider<CompositeDisposable> taskSchedulerProvider;

    public final Provider<DataManager2> contextProvider;

    public final Provider<Activity> activityProvider;

    public ViewModelFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
            Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
    }

    public static <V extends ModelBase> ViewModelFactory<V> create(Provider<Repository> repositoryProvider,
            Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
            Provider<Activity> activityProvider) {
        return new ViewModelFactory<>(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    }

    @Override
    public JobHuntingPresenter<V> get() {
        // Resolves to the static three-argument create, so the presenter at this point has no
        // activity yet.
        JobHuntingPresenter<V> instance = create(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
        // activityProvider is queried once for the injector call and again for the field
        // assignment below, so the field ends up holding the second result.
        BasePresenterInjector.injectActivity(instance, activityProvider.get());
        instance.activity = activityProvider.get();
        return instance;
    }

    /**
     * Each call returns a new JobHuntingPresenter; V only fixes the generic type.
     */
    public static <V extends ModelBase> JobHuntingPresenter<V> create(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        return new JobHuntingPresenter<V>(repository, compositeDisposable, dataManager);
    }
}
