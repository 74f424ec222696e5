/*
 * Dagger Factory that builds a FileSelectionPresenter. get() pulls a Repository, a
 * CompositeDisposable and a DataManager2 from their providers and passes them to the static
 * create. It then supplies an Activity both through BasePresenterInjector.injectActivity and by
 * writing the activity field directly. Every get() call constructs a new presenter.
 */
package unnamed;
import android.app.Activity;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;
import dagger.internal.Factory;

public final class PresenterFactory2<V extends ProfileScreen> implements Factory<FileSelectionPresenter<V>> {
    public final Provider<Repository> repositoryProvider;

    public final Provider<CompositeDisposable> taskSchedulerProvider;

    public final Provider<DataManager2> contextProvider;

    public final Provider<Activity> activityProvider;

    public PresenterFactory2(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
            Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
    }

    public static <V extends ProfileScreen> PresenterFactory2<V> create(Provider<Repository> repositoryProvider,
            Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
            Provider<Activity> activityProvider) {
        return new PresenterFactory2<>(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    }

    @Override
    public FileSelectionPresenter<V> get() {
        // Arguments go in the constructor's order: repository, disposables, then data manager.
        FileSelectionPresenter<V> instance = create(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
        BasePresenterInjector.injectActivity(instance, activityProvider.get());
        // activityProvider.get() is called once for each injection path; if the provider is
        // unscoped, the two calls may return different instances.
        instance.activity = activityProvider.get();
        return instance;
    }

    /**
     * Builds the presenter without member injection; get() supplies the activity afterwards.
     */
    public static <V extends ProfileScreen> FileSelectionPresenter<V> create(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        return new FileSelectionPresenter<>(repository, compositeDisposable, dataManager);
    }
}
