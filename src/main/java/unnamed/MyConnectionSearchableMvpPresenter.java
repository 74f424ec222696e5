package unnamed;

/**
 * The user's connections, filtered by the text typed.
 */
public interface MyConnectionSearchableMvpPresenter<V extends MyConnectionSearchableMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    SuggestionList<Connection, CharSequence> getDataSource();
}
