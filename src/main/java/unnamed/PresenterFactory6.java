/*
 * Builds a Presenter from a repository, a disposable container and a data manager; each
 * newInstance call returns a new one.
 */
package unnamed;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class PresenterFactory6<V extends MvpView>
    implements Factory<Presenter<V>> {

  public static <V extends MvpView> Presenter<V> newInstance(
      Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
    return new Presenter<V>(repository, compositeDisposable, dataManager);
  }
}
