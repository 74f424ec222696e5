package unnamed;

public final class PresenterFactory2<V extends ProfileScreen> implements ObjectFactory<FileSelectionPresenter<V>> {
    /**
     * Builds a new presenter on every call, and nothing is cached.
     */
    public static <V extends ProfileScreen> FileSelectionPresenter<V> create(Repository api, DisposableGroup compositeDisposable, DataManager2 dataManager) {
        return new FileSelectionPresenter<>(api, compositeDisposable, dataManager);
    }
}
