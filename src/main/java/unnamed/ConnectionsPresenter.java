/*
 * Presenter for the connections screen. It hands out three server-backed lists: received follow
 * requests, connection suggestions and received connection requests. It also sends follow and
 * connection actions. Each list is built on first request through ListBuilder with this presenter
 * attached, then cached in a field and returned on later calls. Every action goes through fetch
 * with FetchPolicy.NET_ONLY and runs on the io scheduler, and it turns the Retrofit Response into
 * the ApiResponse data as a Boolean. refreshContent zeroes the waiting-count badge in the store
 * and tells listeners over EventBus.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.PersonalizationController;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ConnectionsPresenter<V extends ConnectionsView> extends BasePresenter<V> implements ProfileFeedView<V> {

    /**
     * Null until getFeed first runs, then reused for the life of the presenter; setting it back to
     * null makes the next call build a new list.
     */
    public LazyList<FollowRequest> followRequests;
    public LazyList<ConnectionSuggestion> connectionSuggestions;
    public ConnectionRequestList<ConnectionRequest> connectionRequests;

    @Inject
    public Activity activity;

    @Inject
    public ConnectionsPresenter(Repository downloadManager, CompositeDisposable compositeDisposable, DataManager2 preferencesHelper) {
        super(downloadManager, compositeDisposable, preferencesHelper, LoadMode.IGNORE);

        // The greetings loader is created here without keeping a reference to it.
        new PageLoader<Connection2>(10) {
            @Override
            public void load(Emitter<Connection2> emitter) {
                // The greetings go out as a single emission followed by completion.
                emitter.emit(ProfileCatalog.buildShortGreetings());
                emitter.complete();
            }
        };

    }

    @Override
    public LazyList<FollowRequest> getFeed() {
        // The received-follow-requests endpoint is wrapped only once, and the same list object is
        // returned on every later call.
        if (followRequests == null) {
            ListBuilder.Builder listBuilder = ListBuilder.of(getApi(UserControllerApi.class)::getReceivedFollowRequests);
            listBuilder.withPresenter(this);
            followRequests = listBuilder.buildLazyList();
        }
        return followRequests;
    }

    @Override
    public PageLoader<ConnectionSuggestion> getInvitations() {
        // Same lazy pattern as getFeed, but backed by the connection-suggestions endpoint.
        if (connectionSuggestions == null) {
            ListBuilder.Builder listBuilder = ListBuilder.of(getApi(PersonalizationController.class)::connectionSuggestions);
            listBuilder.withPresenter(this);
            connectionSuggestions = listBuilder.buildLazyList();
        }
        return connectionSuggestions;
    }


    @Override
    public ConnectionRequestList<ConnectionRequest> getSuggestions() {
        // Uses buildRequestList, not buildLazyList, to produce the ConnectionRequestList type this
        // method returns.
        if (connectionRequests == null) {
            ListBuilder.Builder listBuilder = ListBuilder.of(getApi(UserControllerApi.class)::getReceivedConnectionRequests);
            listBuilder.withPresenter(this);
            connectionRequests = listBuilder.buildRequestList();
        }
        return connectionRequests;
    }


    @Override
    public Observable<Boolean> confirmFollow(FollowRequestBody followRequest) {
        // observeOn sits before both maps, so the body and data extraction run on the UI scheduler
        // while the request itself runs on io.
        return fetch(getApi(UserActivityControllerApi.class).confirmFollow(followRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(getUiScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> rejectConnection2(String userId) {
        // The action carries only the target userId, unlike checkUsername, which also sets
        // requesterId.
        ConnectionAction connectionAction = ConnectionAction
                .builder()
                .userId(userId)
                .build();

        return fetch(getApi(UserActivityControllerApi.class).rejectConnection(connectionAction), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(getUiScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> confirmConnection2(String userId) {

        ConnectionAction connectionAction = ConnectionAction
                .builder()
                .userId(userId)
                .build();

        return fetch(getApi(UserActivityControllerApi.class).confirmConnection(connectionAction), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(getUiScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }


    @Override
    public Observable<Boolean> checkUsername(String username) {

        // Despite the name, this posts addConnection: requesterId is the signed-in user and userId
        // is the passed-in value, so passing "u42" asks to connect the current user to u42.
        ConnectionAction connectionAction = ConnectionAction
                .builder()
                .requesterId(getCurrentUser().getUserId())
                .userId(username)
                .build();

        // Here observeOn comes after the body map, so Response.body runs on io and only getData
        // runs on the UI scheduler.
        return fetch(getApi(UserActivityControllerApi.class).addConnection(connectionAction), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .observeOn(getUiScheduler())
                .map(ApiResponse::getData);

    }

    /** Sends the connection request (see checkUsername). */
    @Override
    public Observable<Boolean> sendConnectionRequest(String userId) {
        return checkUsername(userId);
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
    }

    @Override
    public void refreshContent() {

        // The stored badge object is zeroed and written back before any event goes out, so a
        // subscriber that reads the store on receipt sees 0.
        BadgeCount badgeCount = getStore().get(AppConfigStore.waitingCount);
        badgeCount.setCount(0);

        getStore().put(AppConfigStore.waitingCount, badgeCount);
        // EventBus keeps the sticky post for subscribers that register later, while the plain
        // BadgeEvent(0) reaches only current subscribers.
        EventBus.getDefault().postSticky(new BadgeChangedEvent(badgeCount));
        EventBus
                .getDefault()
                .post(new BadgeEvent(0));
    }
}
