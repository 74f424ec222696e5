package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;
import com.caldario.shaludeh.data.network.api.SocialAuthControllerApi;
import com.caldario.shaludeh.ui.login.LinkedInActivity;
import com.nh.socialLogin.SocialLogin;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The login screen's presenter. The screen takes showLoading as "signed in" (it opens the main
 * screen) and hideLoading as "a code was sent" (it opens the verification screen), so the requests
 * here go without the loading transformer and report failures through handleApiError.
 */
public class LoginActivityPresenter<V extends LoadingView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    @Inject
    public LoginActivityPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public void login(String emailOrMobile, String password, boolean isMobile, boolean passwordLogin) {
        getDataManager().setFlag(false);
        if (!passwordLogin) AppUtils.startSmsRetriever2(activity);
        LoginRequest request = new LoginRequest();
        request.username = emailOrMobile;
        request.password = passwordLogin ? password : null;
        signIn(request(getApi(AuthenticationControllerApi.class).login(request), FetchPolicy.NET_ONLY),
                emailOrMobile, isMobile ? AuthTracker.LoginMethod.MOBILE : AuthTracker.LoginMethod.EMAIL);
    }

    @Override
    public void loginWithGoogle() {
        SocialLogin.login(activity, SocialProvider.GOOGLE, socialLoginListener);
    }

    @Override
    public void loginWithLinkedIn() {
        if (AppUtils.isLinkedInInstalled(activity))
            SocialLogin.login(activity, SocialProvider.LINKEDIN, socialLoginListener);
        else
            LinkedInActivity.launch(activity, linkedInCallback);
    }

    /** The LinkedIn web sign-in hands its code over through onFailure (see LinkedInActivity). */
    public ResultCallback3 linkedInCallback = new ResultCallback3() {
        @Override
        public void onSuccess(SocialProvider socialProvider) {
        }

        @Override
        public void onFailure(SocialProvider socialProvider, String code) {
            if (socialProvider == SocialProvider.LINKEDIN && !TextUtils.isEmpty(code)) socialSignIn(socialProvider, code);
        }
    };

    public SocialLoginListener socialLoginListener = new SocialLoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(SocialProvider socialProvider, String code) {
            if (socialProvider == SocialProvider.LINKEDIN && TextUtils.isEmpty(code)) {
                LinkedInActivity.launch(activity, linkedInCallback);
            } else {
                socialSignIn(socialProvider, code);
            }
        }

        @Override
        public void onError(SocialProvider socialProvider, Marker3 error) {
            handleApiError(new IllegalStateException("social sign-in failed: " + socialProvider));
        }

        @Override
        public void onCancel(SocialProvider socialProvider) {
        }
    };

    public final void socialSignIn(SocialProvider provider, String code) {
        SocialAuthControllerApi api = getApi(SocialAuthControllerApi.class);
        switch (provider) {
            case GOOGLE:
                signIn(request(api.google(code), FetchPolicy.NET_ONLY), "", AuthTracker.LoginMethod.GOOGLE);
                break;
            case LINKEDIN:
                signIn(request(api.linkedin(code), FetchPolicy.NET_ONLY), "", AuthTracker.LoginMethod.LINKED_IN);
                break;
            case FACEBOOK:
                signIn(request(api.facebook(code), FetchPolicy.NET_ONLY), "", null);
                break;
        }
    }

    /**
     * Stores what the answer says about the account. An answer that carries an access token (a
     * password or social sign-in of a verified account) signs in: the session's lists load and the
     * main screen opens. Otherwise a code was sent: only the temporary token is kept and the
     * verification screen opens.
     */
    public final void signIn(Observable<Response<ApiResponse<AuthToken>>> call, String emailOrMobile,
                             AuthTracker.LoginMethod method) {
        addDisposable(call.subscribeOn(Schedulers.io())
                .map(Response::body)
                .compose(handleErrorsQuietly())
                .subscribe(response -> {
                    AuthToken authToken = response.getData();
                    if (authToken == null || TextUtils.isEmpty(authToken.getToken())) {
                        handleApiError(new IllegalStateException("no token"));
                        return;
                    }
                    if (method != null) AuthTracker.logLogin(method);
                    User user = storeAccount(getDataManager(), authToken, emailOrMobile);
                    String accessToken = !TextUtils.isEmpty(response.getAccessToken()) ? response.getAccessToken()
                            : (TextUtils.isEmpty(emailOrMobile) ? authToken.getToken() : null);
                    if (accessToken == null) {
                        if (getView() != null) getView().hideLoading();
                        return;
                    }
                    getDataManager().putValue(AppConfigStore.accessToken, accessToken);
                    addDisposable(getDataManager().loadList()
                            .compose(handleErrorsQuietly())
                            .subscribe(profileInfo -> {
                            }, this::handleApiError, () -> {
                                if (getView() != null && user != null) getView().showLoading();
                            }));
                }, this::handleApiError));
    }

    /** Keeps the account of a sign-in answer: the profile, the referral code, the user and the temporary token. */
    public static User storeAccount(DataManager2 dataManager, AuthToken authToken, String emailOrMobile) {
        dataManager.setValue(AppConfigStore.company, AppUtils.userConverter.convert(authToken));
        dataManager.setValue(AppConfigStore.myReferCode, TextUtils.isEmpty(authToken.getReferCode()) ? "" : authToken.getReferCode());
        User user = AppUtils.buildProfileRequest(authToken, emailOrMobile == null ? "" : emailOrMobile);
        dataManager.setValue(AppConfigStore.user, user);
        AppUtils.setCrashlyticsUser(dataManager);
        dataManager.setValue(AppConfigStore.tmpToken, authToken.getToken());
        return user;
    }
}
