package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The intro screen's presenter: guest entry through AuthenticationControllerApi.guestLogin.
 */
public class IntroPresenter<V extends IntroMvpView> extends BasePresenter<V> implements IntroMvpPresenter<V> {

    @Inject
    public IntroPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    /**
     * The guest's token becomes the session's access token, so the guest pages are requested as
     * this guest; no user is stored, so the app still counts as signed out (isLoggedIn) and the
     * next start offers registration again.
     */
    @Override
    public Observable<Boolean> enterGuestMode() {
        if (getDataManager().isLoggedIn() && getDataManager().isAuthenticatedUser()) {
            return Observable.just(true);
        }
        return request(getApi(AuthenticationControllerApi.class).guestLogin(new LoginRequest()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    if (r.body() == null) throw new IllegalStateException("guest sign-in failed with status " + r.code());
                    return r.body();
                })
                .map(response -> {
                    AuthToken authToken = response.getData();
                    String token = !TextUtils.isEmpty(response.getAccessToken()) ? response.getAccessToken()
                            : authToken == null ? null : authToken.getToken();
                    if (TextUtils.isEmpty(token)) throw new IllegalStateException("guest sign-in gave no token");
                    getDataManager().putValue(AppConfigStore.accessToken, token);
                    return false;
                });
    }
}
