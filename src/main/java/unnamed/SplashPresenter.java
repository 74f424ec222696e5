package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AppControllerApi;
import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The splash screen's presenter: everything it decides comes from the stored session
 * (DataManager2) and the app and auth endpoints.
 */
public class SplashPresenter<V extends SplashView> extends BasePresenter<V> implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public boolean isLoggedIn() {
        return getDataManager().isLoggedIn();
    }

    @Override
    public boolean isPendingVerification() {
        return getDataManager().isPendingRegistration();
    }

    /**
     * The code goes where the waiting account was registered: the e-mail when the stored user has
     * one and no mobile number, else the mobile number by SMS.
     */
    @Override
    public Observable<Boolean> checkVerificationStatus() {
        User user = getDataManager().getValue(AppConfigStore.user);
        boolean byEmail = user != null && !TextUtils.isEmpty(user.getEmail()) && TextUtils.isEmpty(user.getMobileNumber());
        AuthenticationControllerApi api = getApi(AuthenticationControllerApi.class);
        return request(byEmail ? api.resendEmailVerificationCode() : api.resendSMSVerificationCode(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(response -> response.getData() != null && response.getData());
    }

    @Override
    public int getVerificationAttempts() {
        Integer count = getDataManager().getValue(AppConfigStore.resendCodeFailedCount);
        return count == null ? 0 : count;
    }

    @Override
    public void increaseVerificationAttempts() {
        getDataManager().putValue(AppConfigStore.resendCodeFailedCount, getVerificationAttempts() + 1);
    }

    @Override
    public void resetVerification() {
        getDataManager().putValue(AppConfigStore.resendCodeFailedCount, 0);
        getDataManager().putValue(AppConfigStore.tmpToken, "");
        getDataManager().putValue(AppConfigStore.user, null);
        getDataManager().putValue(AppConfigStore.company, null);
    }

    @Override
    public Observable<ProfileInfo> fetchInitialData() {
        return getDataManager().syncAll();
    }

    @Override
    public Observable<Announcement> getAnnouncement() {
        EntranceDialogRequest request = new EntranceDialogRequest();
        request.version = AppUtils.getAppVersion();
        return request(getApi(AppControllerApi.class).getEntranceDialog(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(response -> response.getData() != null ? response.getData() : new Announcement())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setRefererCode(String refererCode) {
        getDataManager().putValue(AppConfigStore.invitedReferCode, refererCode == null ? "" : refererCode);
    }
}
