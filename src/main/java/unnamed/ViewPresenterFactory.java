package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewPresenterFactory<V extends ViewPresenterBase> implements Factory<ViewPresenterImpl<V>> {
  public static <V extends ViewPresenterBase> ViewPresenterImpl<V> create(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
    return new ViewPresenterImpl<V>(repository, compositeDisposable, dataManager);
  }
}
