package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.MainPageControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the home feed. The feed comes from MainPageControllerApi page by page: the
 * signed-in user's feed, or the guest feed when nobody is signed in. It loads once the page is
 * ready and again when the connection comes back.
 */
public class Source<V extends Item> extends BasePresenter<V> implements Holder<V> {

    public static final int PAGE_SIZE = 10;

    public DataSource<AdInfo> mainList;

    @Inject
    public Source(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.RELOAD_ON_CONNECTED);
    }

    /** A newly attached view is given the data at once (see onLoad). */
    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        loaded = false;
        onViewReady();
    }

    @Override
    public void onLoad() {
        if (view != null) view.onRefresh();
    }

    @Override
    public PagedDataSource<AdInfo> getMainList() {
        if (mainList == null) {
            mainList = new DataSource<AdInfo>(PAGE_SIZE) {
                @Override
                public void load(Emitter<AdInfo> emitter) {
                    int page = getItems().size() / pageSize;
                    MainPageControllerApi api = getApi(MainPageControllerApi.class);
                    // The feed of the profile the user acts as; the guest feed without a session.
                    User user = getCurrentUser();
                    BaseUser profile = getCurrentProfile();
                    String userId = profile != null && !TextUtils.isEmpty(profile.getId()) ? profile.getId()
                            : user != null ? user.getUserId() : null;
                    boolean signedIn = dataManager.isLoggedIn() && userId != null;
                    ApiCall<PagedApiResponse<AdInfo>> call = signedIn
                            ? api.get(userId, null, page, pageSize, null)
                            : api.guestMainPage(null, page, pageSize, null);
                    addDisposable(request(call, FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(response -> {
                                PagedApiResponse<AdInfo> body = response.body();
                                List<AdInfo> items = body != null && body.getItems() != null
                                        ? body.getItems() : new ArrayList<>();
                                // The signed-in feed is shown on the main screen, where AdMainList
                                // draws row 0 as the "share your thoughts" header: an empty post's
                                // row holds its place (the feed's updates of its posts pass it by).
                                if (signedIn && page == 0) items.add(0, AdInfo.builder().type(FeedType.POST).post(new Post()).build());
                                return items;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                emitter.onDataLoaded(items);
                                // The header's row is no post: a full page of posts leaves more.
                                if (signedIn && page == 0 && getResults() == items) hasMore = items.size() > pageSize;
                                emitter.onLoadCompleted();
                            }, error -> {
                                handleApiError(error);
                                emitter.onLoadFailed(TextUtils.isEmpty(error.getMessage())
                                        ? error.toString() : error.getMessage());
                            }));
                }
            };
        }
        return mainList;
    }

    /**
     * Acts as the profile with this id from now on: the server's new token replaces the stored one,
     * so that the feed reloaded after the switch is the new profile's.
     */
    @Override
    public io.reactivex.Observable<AuthToken> switchProfile(String key) {
        return super.switchProfile(key)
                .doOnNext(token -> {
                    if (token != null && !TextUtils.isEmpty(token.getToken())) {
                        dataManager.putValue(AppConfigStore.accessToken, token.getToken());
                    }
                });
    }

    /** Drops the loaded feed and loads it again from its first page. */
    @Override
    public void reload() {
        if (mainList != null) {
            mainList.refresh();
        } else {
            super.reload();
        }
    }
}
