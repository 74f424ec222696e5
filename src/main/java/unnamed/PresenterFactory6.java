package unnamed;

public final class PresenterFactory6<V extends MvpView>
    implements lf4<Presenter<V>> {

  /**
   * Returns a new Presenter on every call; nothing is cached.
   */
  public static <V extends MvpView> Presenter<V> newInstance(
      Repository repository, dn4 compositeDisposable, DataManager dataManager) {
    return new Presenter<V>(repository, compositeDisposable, dataManager);
  }
}
