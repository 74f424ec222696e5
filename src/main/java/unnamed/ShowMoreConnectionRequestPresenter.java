package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

/**
 * Presenter of the received connection requests. An accepted or rejected request tells the
 * requests tab (ConnectionRequestsChangedEvent) to load its list again.
 */
public class ShowMoreConnectionRequestPresenter<V extends ShowMoreRequestsView> extends BasePresenter<V>
        implements ShowMoreRequestsPresenter<V> {

    @Inject
    public Activity activity;

    public ApiPageLoader<ConnectionRequest> connectionRequests;

    @Inject
    public ShowMoreConnectionRequestPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public PageLoader<ConnectionRequest> getConnectionRequests() {
        if (connectionRequests == null) {
            connectionRequests = new ApiPageLoader<>(this, 20, (page, size) -> getApi(UserControllerApi.class)
                    .getReceivedConnectionRequests(null, page, size, null));
        }
        return connectionRequests;
    }

    @Override
    public Observable<Boolean> acceptRequest(String senderId) {
        return answer(getApi(UserActivityControllerApi.class).confirmConnection(ConnectionAction.builder().userId(senderId).build()));
    }

    @Override
    public Observable<Boolean> rejectRequest(String senderId) {
        return answer(getApi(UserActivityControllerApi.class).rejectConnection(ConnectionAction.builder().userId(senderId).build()));
    }

    public Observable<Boolean> answer(ApiCall<ApiResponse<Boolean>> call) {
        return request(call, FetchPolicy.NET_ONLY)
                .map(Response::body)
                .map(ApiResponse::getData)
                .doOnNext(done -> {
                    if (done) EventBus.getDefault().postSticky(new ConnectionRequestsChangedEvent());
                });
    }
}
