package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the connection search: the signed-in user's connections whose names match the text.
 */
public class MyConnectionSearchablePresenter<V extends MyConnectionSearchableMvpView> extends BasePresenter<V>
        implements MyConnectionSearchableMvpPresenter<V> {

    @Inject
    public Activity activity;

    public AutoCompleteList<Connection> connections;

    @Inject
    public MyConnectionSearchablePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public SuggestionList<Connection, CharSequence> getDataSource() {
        if (connections == null) {
            connections = new AutoCompleteList<>(this, 20, (query, page, size) -> getApi(UserControllerApi.class)
                    .getCurrentUserConnections(query, page, size, null));
        }
        return connections;
    }
}
