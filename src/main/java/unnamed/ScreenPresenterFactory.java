/*
 * Dagger factory for LoginPresenter. Each get() call pulls a repository, a CompositeDisposable and
 * a DataManager2 from their providers to construct the presenter, then hands the activity to it
 * through two injectors before returning it. The providers are held from construction and read
 * only when get() runs.
 */
package unnamed;
import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ScreenPresenterFactory<V extends LoginView> implements Factory<LoginPresenter<V>> {

    public final Provider<Repository> repositoryProvider;

    /**
     * Holds the CompositeDisposable provider that the constructor receives as
     * compositeDisposableProvider.
     */
    public final Provider<CompositeDisposable> schedulerProvider;

    public final Provider<DataManager2> navigatorProvider;

    public final Provider<Activity> activityProvider;

    public ScreenPresenterFactory(Provider<Repository> repositoryProvider,
                                  Provider<CompositeDisposable> compositeDisposableProvider, Provider<DataManager2> navigatorProvider, Provider<Activity> activityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = compositeDisposableProvider;
        this.navigatorProvider = navigatorProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static entry point that takes the same four providers as the constructor.
     */
    public static <V extends LoginView> ScreenPresenterFactory<V> create(Provider<Repository> repositoryProvider,
                                                                         Provider<CompositeDisposable> compositeDisposableProvider,
                                                                         Provider<DataManager2> navigatorProvider,
                                                                         Provider<Activity> activityProvider) {
        return new ScreenPresenterFactory<>(repositoryProvider, compositeDisposableProvider, navigatorProvider, activityProvider);
    }

    @Override
    public LoginPresenter<V> get() {
        LoginPresenter instance = new LoginPresenter<V>(
                repositoryProvider.get(),
                schedulerProvider.get(),
                navigatorProvider.get());

        // activityProvider.get() is called separately for each injector, so each injector receives
        // whatever its own call returns.
        BasePresenterInjector.injectActivity(instance, activityProvider.get());
        LoginPresenterInjector.injectActivity(instance, activityProvider.get());

        return instance;
    }
}
