/*
 * Runs sign-in and registration. A social login starts through SocialLogin or LinkedInActivity,
 * and the returned code is exchanged with SocialAuthControllerApi. Registration posts to
 * AuthenticationControllerApi. Both paths end in handleLoginResult, which saves the company, refer
 * code, user and tokens through the data manager and then picks the next view call. The injected
 * activity must be set before signInWithLinkedin, signInWithGoogle or register runs, because each
 * of them passes it on.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;
import com.caldario.shaludeh.data.network.api.SocialAuthControllerApi;
import com.caldario.shaludeh.ui.login.LinkedInActivity;
import com.nh.socialLogin.SocialLogin;

import retrofit2.Response;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LoginPresenter<V extends LoginView> extends BasePresenter<V> implements LoginContract<V> {


    /**
     * The context handed to SocialLogin.login, LinkedInActivity.launch and the SMS retriever. It
     * is field-injected, so it is still null while the constructor runs.
     */
    @Inject
    public Activity activity;

    @Inject
    public LoginPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public String getReferCode() {
        // Returns whatever the store holds under invitedReferCode.
        return getDataManager().getValue(AppConfigStore.invitedReferCode);
    }

    /**
     * Receives results from LinkedInActivity. The code exchange runs from onFailure, which is the
     * method that gets a code. onSuccess gets none and does nothing.
     */
    public ResultCallback3 linkedInCallback = new ResultCallback3() {
        @Override
        public void onSuccess(SocialProvider socialProvider) {

        }

        @Override
        public void onFailure(SocialProvider socialProvider, final String code) {
            switch (socialProvider) {
                case LINKEDIN:
                    // Sends the code with NET_ONLY, unwraps the Retrofit body and applies the
                    // presenter's transformer. On a response it logs a LINKED_IN login and passes
                    // the data on with an empty username and fromRegister false, so the access
                    // token is stored and the list is loaded.
                    request(getApi(SocialAuthControllerApi.class).linkedin(code), FetchPolicy.NET_ONLY)
                            .map(Response::body)
                            .compose(getTransformer())
                            .subscribe(response -> {
                                AuthTracker.logLogin(AuthTracker.LoginMethod.LINKED_IN);
                                handleLoginResult("", response.getData(), false);
                            });
                    break;

                default:
                    break;
            }
        }

    };
    /**
     * Receives results from SocialLogin.login. Only onSuccess acts, and onStart, onError and
     * onCancel are left empty.
     */
    public SocialLoginListener socialLoginCallback = new SocialLoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(SocialProvider socialProvider, String code) {
            switch (socialProvider) {
                case LINKEDIN:
                    if (TextUtils.isEmpty(code)) {
                        // Without a code the native login gave nothing, so fall back to the web login.
                        LinkedInActivity.launch(activity, linkedInCallback);

                    } else {

                        // Runs the same exchange, tracking and result handling as the
                        // linkedInCallback path.
                        request(getApi(SocialAuthControllerApi.class).linkedin(code), FetchPolicy.NET_ONLY)
                                .map(Response::body)
                                .compose(getTransformer())
                                .subscribe(response -> {
                                    AuthTracker.logLogin(AuthTracker.LoginMethod.LINKED_IN);
                                    handleLoginResult("", response.getData(), false);
                                });
                    }
                    break;
                case GOOGLE:
                    // Exchanges the code through the google endpoint, logs a GOOGLE login, and
                    // then handles the token as a sign-in rather than a registration.
                    request(getApi(SocialAuthControllerApi.class).google(code), FetchPolicy.NET_ONLY)
                            .map(Response::body)
                            .compose(getTransformer())
                            .subscribe(response -> {
                                AuthTracker.logLogin(AuthTracker.LoginMethod.GOOGLE);
                                handleLoginResult("", response.getData(), false);
                            });
                    break;
                case FACEBOOK:
                    // Exchanges the code through the facebook endpoint and hands the result on,
                    // with no AuthTracker call on this path.
                    request(getApi(SocialAuthControllerApi.class).facebook(code), FetchPolicy.NET_ONLY)
                            .map(Response::body)
                            .compose(getTransformer())
                            .subscribe(response -> {
                                handleLoginResult("", response.getData(), false);
                            });
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SocialProvider socialProvider, Marker3 marker3) {
        }

        @Override
        public void onCancel(SocialProvider socialProvider) {
        }
    };

    @Override
    public void signInWithLinkedin() {

        // Uses native login when AppUtils reports the app as installed. Otherwise it opens the web
        // flow, whose result arrives in linkedInCallback.
        if (AppUtils.isLinkedInInstalled(activity))
            SocialLogin.login(activity, (SocialProvider.LINKEDIN), socialLoginCallback);
        else
            LinkedInActivity.launch(activity, (linkedInCallback));

    }


    @Override
    public void signInWithGoogle() {
        // The result comes back through the GOOGLE case of socialLoginCallback.onSuccess.
        SocialLogin.login(activity, SocialProvider.GOOGLE, socialLoginCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void register(String mobileUsernameCode, boolean isMobile, String referCode) {
        // The flag is stored before the request is sent, so it is already set whenever the
        // verification step reads it.
        getDataManager().setValue(AppConfigStore.verificationIsFromRegister, true);
        AppUtils.startSmsRetriever2(activity);
        // Sends a UserUpdateRequest that carries only the username and refer code. The
        // subscription is added as a disposable. On a response it logs MOBILE or EMAIL according
        // to isMobile, then calls handleLoginResult with fromRegister true, which leads to
        // showVerification instead of loading the list.
        addDisposable(request(getApi(AuthenticationControllerApi.class).register(UserUpdateRequest.builder().username(mobileUsernameCode).referCode(referCode).build()), FetchPolicy.NET_ONLY)
                .map(Response::body)
                .compose(getTransformer())
                .subscribe((response) -> {
                    AuthTracker.logLogin(isMobile ? AuthTracker.LoginMethod.MOBILE : AuthTracker.LoginMethod.EMAIL);
                    handleLoginResult(mobileUsernameCode, response.getData(), true);
                }));
    }

    /**
     * Treats a null or empty token as a failed login and shows LOGIN_FAILED without storing
     * anything. Otherwise it saves the converted company, the refer code and a user built from the
     * token and mobileUsernameCode before choosing a view call.
     */
    public final void handleLoginResult(String mobileUsernameCode, AuthToken authToken, boolean fromRegister) {
        if (!TextUtils.isEmpty(authToken.getToken())) {
            getDataManager().setValue(AppConfigStore.company, AppUtils.userConverter.convert(authToken));

            // A null or empty refer code is stored as an empty string, so readers never get null
            // from this key.
            getDataManager().setValue(AppConfigStore.myReferCode, TextUtils.isEmpty(authToken.getReferCode()) ? "" : authToken.getReferCode());
            User user = AppUtils.buildProfileRequest(authToken, mobileUsernameCode);
            getDataManager().setValue(AppConfigStore.user, user);
            AppUtils.setCrashlyticsUser(getDataManager());
            if (authToken.getToken() != null) {
                // tmpToken is written on both paths, while accessToken is written only for a plain
                // login. For a registration the view shows verification for mobileUsernameCode
                // instead.
                getDataManager().setValue(AppConfigStore.tmpToken, authToken.getToken());
                if (!fromRegister) {
                    getDataManager().setValue(AppConfigStore.accessToken, authToken.getToken());
                    // Delivers the loaded list on the main thread. A non-null list with a complete
                    // token goes to main, and a non-null list with an incomplete token opens the
                    // CV start with the saved user. A null list triggers no view call, and errors
                    // are only printed.
                    addSubscription(getDataManager().loadList().observeOn(AndroidSchedulers.mainThread())
                            .compose(getTransformer()).
                                    subscribe(list -> {
                                        if (list != null && authToken.isComplete()) {
                                            // The flag is cleared before the view is sent to main.
                                            getDataManager().setFlag(false);
                                            getView().navigateToMain();
                                        } else if (list != null && !authToken.isComplete()) {
                                            getView().openStartMyCV(user);
                                        }
                                    }, e -> {
                                        e.printStackTrace();
                                    }));

                } else
                    getView().showVerification(mobileUsernameCode);
            }
        } else
            getView().showError(ErrorMessage.LOGIN_FAILED);
    }
}
