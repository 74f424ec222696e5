/*
 * Presenter for changing the password and confirming a verification code against the user account
 * API, both network-only. A non-empty access token in either response is saved to the repository;
 * a confirmed code then also loads the user before reporting success. The base presenter is set up
 * with LOAD_ONCE.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class ChangePasswordPresenter<V extends Payload> extends BasePresenter<V>
        implements Wrapper<V> {

    @Inject
    public ChangePasswordPresenter(Repository repository,
                                   CompositeDisposable compositeDisposable,
                                   DataManager2 dataManager) {

        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.LOAD_ONCE);
    }

    @Inject public Activity activity;

    @Override
    public Observable<Boolean> changePassword(String newPassword) {

        ChangePasswordRequest passwordRequest = ChangePasswordRequest.builder()
                .password(newPassword)
                .build();

        // Runs the call on io, delivers on the main thread, ties it to the lifecycle, then stores
        // any returned token before emitting the response's data flag.
        return request(createApi(UserAccountControllerApi.class)
                .changePassword(passwordRequest),
                FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .map(Response::body)
                .doOnNext((Consumer<ApiResponse>) response -> {
                    if (!TextUtils.isEmpty(response.getAccessToken())) {
                        getRepository().put(AppConfigStore.accessToken, response.getAccessToken());
                    }
                })
                .map(ApiResponse::getData);
    }

    /**
     * Uses the stored user when there is one, starting a sync alongside; otherwise fetches the
     * user on the computation scheduler.
     */
    public Observable<User> loadUserData() {
        Repository repository = getRepository();
        if (repository.hasUser()) {
            SyncAdapter.sync();
            return repository.getUser();
        } else {
            return repository.fetchUser().subscribeOn(Schedulers.computation());
        }
    }

    @Override
    public Observable<Boolean> verifyMe(String verificationCode) {

        // Main-thread delivery is set only after flatMap, so saving the token and loading the user
        // run off the main thread; an empty token emits false without loading.
        return request(createApi(UserAccountControllerApi.class)
                .verifyMe(verificationCode),
                FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .flatMap((Function<ApiResponse, ObservableSource<Boolean>>) response -> {
                    if (!TextUtils.isEmpty(response.getAccessToken())) {
                        getRepository().put(AppConfigStore.accessToken, response.getAccessToken());
                        // The user value is dropped; success is reported as true once the user
                        // emits.
                        return loadUserData().map(userData -> true);
                    } else {
                        return Observable.just(false);
                    }

                }).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer());
    }
}
