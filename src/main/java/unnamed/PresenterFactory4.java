package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory4<V extends ProvidedPresenterView> implements Factory<ProvidedPresenter<V>> {

    /**
     * Every call builds a new presenter; nothing is cached.
     */
    public static <V extends ProvidedPresenterView> ProvidedPresenter<V> create(Repository repository, CompositeDisposable scheduler,
            DataManager2 context) {
        return new ProvidedPresenter<>(repository, scheduler, context);
    }
}
