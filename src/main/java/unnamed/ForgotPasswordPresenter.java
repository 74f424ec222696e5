package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordPresenter <V extends ForgotPasswordView> extends BasePresenter<V> implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public Activity activity;
    @Inject
    public ForgotPasswordPresenter(Repository repository, RxScheduler scheduler, DataManager2 dataManager) {
        super(repository, scheduler, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Boolean> forgotPassword2(String inputAccountId) {
        ForgotPasswordDTO forgotPasswordDto = ForgotPasswordDTO.builder()
                .accountId(inputAccountId)
                .build();

        // The request goes to the network only and runs on the io scheduler. It is bound to the
        // lifecycle and emits only the result's data.
        return request(createApi(UserAccountControllerApi.class).forgotPassword(forgotPasswordDto),NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(Response2::body)
                .map(Result::getData);
    }
}
