/*
 * Sends a password reset request for an account id over the network. The response data is exposed
 * as an Observable that is tied to the presenter's lifecycle.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class ForgotPasswordPresenter <V extends ForgetPasswordView> extends BasePresenter<V> implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public Activity activity;
    @Inject
    public ForgotPasswordPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        // LoadMode.IGNORE is passed to the base presenter along with the injected collaborators.
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Boolean> resetPassword(String inputAccountId) {
        ForgotPasswordDTO forgotPasswordDto = ForgotPasswordDTO.builder()
                .accountId(inputAccountId)
                .build();

        // NET_ONLY skips any cached result. The request runs on the io scheduler, and the response
        // body is then unwrapped to its data. If body() is null, RxJava's map ends the stream with
        // an error.
        return request(createApi(UserAccountControllerApi.class).forgotPassword(forgotPasswordDto),FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(Response::body)
                .map(ApiResponse::getData);
    }
}
