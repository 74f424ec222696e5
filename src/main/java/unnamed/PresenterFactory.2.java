/*
 * Static create builds a new PresenterImpl from the given repository, dn4 and DataManager2 on
 * every call.
 */
package unnamed;

public final class PresenterFactory<V extends PresenterBase> implements lf4<PresenterImpl<V>> {
  public static <V extends PresenterBase> PresenterImpl<V> create(Repository repository, dn4 compositeDisposable, DataManager2 dataManager) {
    return new PresenterImpl<V>(repository, compositeDisposable, dataManager);
  }
}
