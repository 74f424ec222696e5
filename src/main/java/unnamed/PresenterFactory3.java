/*
 * Supplies VerificationPresenter instances from four providers. Three of them feed the
 * constructor, and the fourth supplies the activity, which is injected afterwards. get therefore
 * asks every provider on each call and returns a new presenter.
 */
package unnamed;
import android.app.Activity;
import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory3<V extends VerificationView> implements Factory<VerificationPresenter<V>> {
    public final Provider<Repository> repositoryProvider;

    public final Provider<CompositeDisposable> taskSchedulerProvider;

    public final Provider<DataManager2> contextProvider;

    public final Provider<Activity> activityProvider;

    public PresenterFactory3(Provider<Repository> repositoryProvider, Provider<CompositeDisposable> taskSchedulerProvider,
            Provider<DataManager2> contextProvider, Provider<Activity> activityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
    }

    public static <V extends VerificationView> PresenterFactory3<V> create(Provider<Repository> repositoryProvider,
            Provider<CompositeDisposable> taskSchedulerProvider, Provider<DataManager2> contextProvider,
            Provider<Activity> activityProvider) {
        // Only keeps the providers; nothing is fetched from them until get is called.
        return new PresenterFactory3<>(repositoryProvider, taskSchedulerProvider, contextProvider, activityProvider);
    }

    @Override
    public VerificationPresenter<V> get() {
        // The constructor dependencies are fetched first, and the activity is set only after
        // construction, so the constructor cannot use it.
        VerificationPresenter<V> instance = create(repositoryProvider.get(), taskSchedulerProvider.get(), contextProvider.get());
        BasePresenterInjector.injectActivity(instance, activityProvider.get());
        return instance;
    }

    /**
     * Builds a new VerificationPresenter on each call; nothing is cached.
     */
    public static <V extends VerificationView> VerificationPresenter<V> create(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        return new VerificationPresenter<>(repository, compositeDisposable, dataManager);
    }
}
