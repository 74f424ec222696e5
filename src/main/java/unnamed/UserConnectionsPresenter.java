package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Presenter of the connections list of a user (FragConnections).
 */
public class UserConnectionsPresenter<V extends CompanyContract> extends BasePresenter<V> implements CompanyPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public UserConnectionsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public PageLoader<Connection> getAllConnections() {
        return new ApiPageLoader<>(this, 20, (page, size) -> getApi(UserControllerApi.class)
                .getCurrentUserConnections(null, page, size, null));
    }

    @Override
    public PageLoader<Connection> getConnections(String userId) {
        return new ApiPageLoader<>(this, 20, (page, size) -> getApi(UserControllerApi.class)
                .getUserConnections(userId, null, page, size, null));
    }

    @Override
    public Observable<Boolean> removeConnection(Connection connection) {
        User user = getCurrentUser();
        ConnectionAction action = ConnectionAction.builder()
                .requesterId(user != null ? user.getUserId() : null)
                .userId(connection.getId())
                .build();
        return request(getApi(UserActivityControllerApi.class).removeConnection(action), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }
}
