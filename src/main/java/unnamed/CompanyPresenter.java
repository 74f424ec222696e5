package unnamed;

import io.reactivex.Observable;

/**
 * A profile's connections (FragConnections): listing them and removing one.
 */
public interface CompanyPresenter<V extends CompanyContract> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The signed-in user's connections. */
    PageLoader<Connection> getAllConnections();

    /** The connections of the user with this id. */
    PageLoader<Connection> getConnections(String userId);

    Observable<Boolean> removeConnection(Connection connection);
}
