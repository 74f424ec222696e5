/*
 * Dagger factory for Presenter5; its static create builds a new presenter from the repository,
 * disposable container and data manager on each call.
 */
package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory5<V extends t82> implements Factory<Presenter5<V>> {
    public static <V extends t82> Presenter5<V> create(Repository downloadManager, CompositeDisposable compositeDisposable, DataManager2 preferencesHelper) {
        return new Presenter5<>(downloadManager, compositeDisposable, preferencesHelper);
    }
}
