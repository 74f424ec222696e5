package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;

import javax.inject.Inject;

public class ForgotPasswordPresenter <V extends ForgotPasswordView> extends BasePresenter<V> implements ForgotPasswordMvpPresenter<V> {

    @Inject
    public Activity activity;
    @Inject
    public ForgotPasswordPresenter(Repository repository, RxScheduler scheduler, DataManager dataManager) {
        super(repository, scheduler, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ApiObservable<Boolean> forgotPassword2(String inputAccountId) {
        ForgotPasswordDto forgotPasswordDto = ForgotPasswordDto.builder()
                .accountId(inputAccountId)
                .build();

        // The request goes to the network only and runs on the io scheduler. It is bound to the
        // lifecycle and emits only the result's data.
        return request(createApi(UserAccountControllerApi.class).forgotPassword(forgotPasswordDto),NetworkMode.NET_ONLY)
                .subscribeOn(RxSchedulers.io())
                .compose(bindToLifecycle())
                .map(Response2::body)
                .map(Result::getData);
    }
}
