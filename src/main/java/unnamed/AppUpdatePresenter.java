package unnamed;

import com.caldario.shaludeh.data.network.api.AppControllerApi;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Asks the server whether a newer version of the app is out (AppControllerApi.getVersionDetails),
 * for the update dialog the splash shows.
 */
public class AppUpdatePresenter extends BasePresenter<BaseCallback> {

    @Inject
    public AppUpdatePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    /**
     * The newest release when it is newer than this app (updateForce says whether it must be
     * installed). With no newer release the stream fails with NoSuchElementException, which the
     * dialog takes as "go on".
     */
    public Observable<AppUpdateInfo> getAppUpdate() {
        VersionDetailsRequest request = new VersionDetailsRequest();
        request.version = AppUtils.getAppVersion();
        request.market = Market.GOOGLE;
        return request(getApi(AppControllerApi.class).getVersionDetails(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .flatMap(response -> response.getData() != null
                        ? Observable.just(response.getData())
                        : Observable.<AppUpdateInfo>error(new NoSuchElementException("no newer version")));
    }
}
