package unnamed;

/**
 * The company documents screen's presenter; the screen asks nothing beyond attaching itself.
 */
public interface DocumentMvpPresenter<V extends DocumentMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {
}
