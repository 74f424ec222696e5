package unnamed;

public final class PresenterFactory5<V extends t82> implements lf4<Presenter5<V>> {
    /**
     * Builds a new presenter on every call; nothing is cached or shared.
     */
    public static <V extends t82> Presenter5<V> create(Repository downloadManager, dn4 compositeDisposable, DataManager preferencesHelper) {
        return new Presenter5<>(downloadManager, compositeDisposable, preferencesHelper);
    }
}
