/*
 * Presenter for contact invitations. Each call is a network-only request to
 * UserActivityControllerApi, run on the io scheduler and passed through the base class's
 * requestTransformer. The result is then unwrapped from Response to ApiResponse to its data.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ServiceContactPresenter<V extends EmailInvitationView> extends BasePresenter<V>
        implements ServiceContactMvpPresenter<V> {
    @Inject
    public Activity activity;

    @Inject
    public ServiceContactPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.LOAD_ONCE);
    }

    @Override
    public Observable<ServiceContact> getServiceContacts(ServiceContactsRequest request) {
        // The request transformer is applied before unwrapping, so it works on the raw Response
        // stream.
        return executeRequest(createApi(UserActivityControllerApi.class).getServiceContacts(request),
                NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(requestTransformer())
                .map((Function<Response<ApiResponse<ServiceContact>>, ApiResponse<ServiceContact>>) Response::body)
                .map((Function<ApiResponse<ServiceContact>, ServiceContact>) ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> inviteContacts(ContactsRequest request) {
        // Emits the Boolean data field of the server's reply to the invitation request.
        return executeRequest(createApi(UserActivityControllerApi.class).inviteContacts(request),
                NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(requestTransformer())
                .map((Function<Response<ApiResponse<Boolean>>, ApiResponse<Boolean>>) Response::body)
                .map((Function<ApiResponse<Boolean>, Boolean>) ApiResponse::getData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
