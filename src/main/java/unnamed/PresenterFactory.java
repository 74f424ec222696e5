/*
 * A Dagger Factory that builds a JobPresenter from the repository, CompositeDisposable and
 * DataManager2 providers and then sets its activity. get creates the presenter through
 * newJobPresenter, passes it with an activity to BasePresenterInjector.injectActivity, and assigns
 * the result of another activityProvider.get() call to its activity field.
 */
package unnamed;
import android.app.Activity;
import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory<V extends JobOpportunityView> implements Factory<JobPresenter<V>> {
    public final Provider<Repository> repositoryProvider;

    public final Provider<CompositeDisposable> taskSchedulerProvider;

    public final Provider<DataManager2> contextProvider;

    public final Provider<Activity> activityProvider;

    public PresenterFactory(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
            Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
    }

    public static <V extends JobOpportunityView> PresenterFactory<V> create(Provider<Repository> repositoryProvider,
            Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
            Provider<Activity> activityProvider) {
        return new PresenterFactory<>(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    }

    @Override
    public JobPresenter<V> get() {
        // A new JobPresenter is built on every get call; whether its dependencies are shared
        // depends on the providers.
        JobPresenter<V> instance = newJobPresenter(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
        BasePresenterInjector.injectActivity(instance, activityProvider.get());
        instance.activity = activityProvider.get();
        return instance;
    }

    /**
     * Takes the dependencies directly, in the JobPresenter constructor's order, and sets no
     * activity.
     */
    public static <V extends JobOpportunityView> JobPresenter<V> newJobPresenter(Repository repository, CompositeDisposable disposable, DataManager2 dataManager) {
        return new JobPresenter<>(repository, disposable, dataManager);
    }
}
