package unnamed;

public final class ViewPresenterFactory<V extends ViewPresenterBase> implements lf4<ViewPresenterImpl<V>> {
  public static <V extends ViewPresenterBase> ViewPresenterImpl<V> create(Repository repository, dn4 compositeDisposable, DataManager dataManager) {
    return new ViewPresenterImpl<V>(repository, compositeDisposable, dataManager);
  }
}
