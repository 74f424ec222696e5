/*
 * Dagger Factory that holds a repository, a disposable container and the data manager, and builds
 * a ProvidedPresenter from them.
 */
package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory4<V extends ProvidedPresenterView> implements Factory<ProvidedPresenter<V>> {

    private final Repository repository;
    private final CompositeDisposable scheduler;
    private final DataManager2 context;

    public PresenterFactory4(Repository repository, CompositeDisposable scheduler, DataManager2 context) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public ProvidedPresenter<V> get() {
        return create(repository, scheduler, context);
    }

    /**
     * Used by get and nothing is cached, so every call returns a new presenter.
     */
    public static <V extends ProvidedPresenterView> ProvidedPresenter<V> create(Repository repository, CompositeDisposable scheduler,
            DataManager2 context) {
        return new ProvidedPresenter<>(repository, scheduler, context);
    }
}
