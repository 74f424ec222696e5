package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewModelFactory<V extends ModelBase> implements Factory<ViewModel<V>> {

    /**
     * Each call returns a new ViewModel; V only fixes the generic type.
     */
    public static <V extends ModelBase> ViewModel<V> create(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        return new ViewModel<V>(repository, compositeDisposable, dataManager);
    }
}
