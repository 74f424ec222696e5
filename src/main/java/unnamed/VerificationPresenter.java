package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;
import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.ui.main.MainActivity;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The verification screen's presenter. A registration's code verifies the account
 * (UserAccountControllerApi.verifyAccount); a one-time-password login's code signs in
 * (AuthenticationControllerApi.loginVerify). Either answer carries the access token; the session's
 * lists then load, and a new or incomplete account goes on to the start-my-CV screen, a complete
 * one to the main screen.
 */
public class VerificationPresenter<V extends VerificationView> extends BasePresenter<V> implements VerificationMvpPresenter<V> {

    /** The server sends five-digit codes. */
    public static final int CODE_LENGTH = 5;
    public static final long SMS_RESEND_TIMEOUT = 2 * 60 * 1000L;
    public static final long EMAIL_RESEND_TIMEOUT = 10 * 60 * 1000L;

    @Inject
    public VerificationPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public boolean isAutoSubmitEnabled() {
        return true;
    }

    @Override
    public Long getShortTimeout() {
        return SMS_RESEND_TIMEOUT;
    }

    @Override
    public Long getLongTimeout() {
        return EMAIL_RESEND_TIMEOUT;
    }

    @Override
    public Integer getCodeLength() {
        return CODE_LENGTH;
    }

    @Override
    public User getSignUpInfo() {
        User user = getCurrentUser();
        return user != null ? user : User.builder().build();
    }

    /** The mobile number or e-mail the code went to, or null (the server then goes by the token). */
    public final String loginId() {
        User user = getCurrentUser();
        if (user == null) return null;
        if (!TextUtils.isEmpty(user.getEmail())) return user.getEmail();
        if (!TextUtils.isEmpty(user.getMobileNumber())) return user.getMobileNumber();
        return null;
    }

    @Override
    public void resendCode() {
        AuthenticationControllerApi api = getApi(AuthenticationControllerApi.class);
        boolean byEmail = !TextUtils.isEmpty(getSignUpInfo().getEmail());
        addDisposable(request(byEmail ? api.resendEmailVerificationCode() : api.resendSMSVerificationCode(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .compose(getTransformer())
                .subscribe(response -> {
                    if (getView() != null && Boolean.TRUE.equals(response.getData())) {
                        getView().showMessage(new AppMessage(AppMessage.Type.INFO, AppMessage.ShowType.TOAST,
                                byEmail ? "کد تأیید دوباره به ایمیل شما فرستاده شد" : "کد تأیید دوباره برای شما پیامک شد"));
                    }
                }, error -> Logger.logWarning("Verification", String.valueOf(error))));
    }

    @Override
    public void submitCode(String code, boolean autoSubmit) {
        Logger.logInfo("Verification", autoSubmit ? "code read from the message" : "code typed");
        boolean fromRegister = Boolean.TRUE.equals(getDataManager().getValue(AppConfigStore.verificationIsFromRegister));
        Observable<String> verified;
        if (fromRegister) {
            VerifyAccountRequest body = new VerifyAccountRequest();
            body.username = loginId();
            body.code = code;
            verified = request(getApi(UserAccountControllerApi.class).verifyAccount(body), FetchPolicy.NET_ONLY)
                    .map(Response::body)
                    .map(response -> Boolean.TRUE.equals(response.getData()) && response.getAccessToken() != null
                            ? response.getAccessToken() : "");
        } else {
            LoginRequest body = new LoginRequest();
            body.username = loginId();
            body.code = code;
            verified = request(getApi(AuthenticationControllerApi.class).loginVerify(body), FetchPolicy.NET_ONLY)
                    .map(Response::body)
                    .map(response -> {
                        AuthToken authToken = response.getData();
                        if (authToken == null) return "";
                        LoginActivityPresenter.storeAccount(getDataManager(), authToken, loginId() == null ? "" : loginId());
                        return response.getAccessToken() != null ? response.getAccessToken() : authToken.getToken();
                    });
        }
        addDisposable(verified.subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .subscribe(accessToken -> {
                    if (TextUtils.isEmpty(accessToken)) {
                        if (getView() != null) getView().showMessage(new AppMessage(AppMessage.Type.ERROR,
                                AppMessage.ShowType.TOAST, "کد وارد شده درست نیست"));
                        return;
                    }
                    getDataManager().putValue(AppConfigStore.accessToken, accessToken);
                    getDataManager().putValue(AppConfigStore.resendCodeFailedCount, 0);
                    onVerified(fromRegister);
                }, error -> Logger.logWarning("Verification", String.valueOf(error))));
    }

    /** Loads the session's lists, then opens the next screen. */
    public final void onVerified(boolean fromRegister) {
        addDisposable(getDataManager().loadList()
                .compose(handleErrorsQuietly())
                .subscribe(profileInfo -> {
                }, this::handleApiError, () -> {
                    getDataManager().setFlag(false);
                    if (getView() == null) return;
                    if (fromRegister || !getDataManager().hasProfileInfo()) {
                        getView().openStartMyCVScreen();
                    } else if (activity != null) {
                        activity.startActivity(MainActivity.createIntent(activity));
                        activity.finish();
                    }
                }));
    }
}
