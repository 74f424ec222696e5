package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory3<V extends MarkerInterface> implements Factory<Presenter<V>> {
    /**
     * Builds a new Presenter on each call; nothing is cached.
     */
    public static <V extends MarkerInterface> Presenter<V> create(Repository ioRepository, CompositeDisposable compositeDisposable, DataManager2 dispatcher) {
        return new Presenter<>(ioRepository, compositeDisposable, dispatcher);
    }
}
