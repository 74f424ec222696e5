package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;
import com.caldario.shaludeh.data.network.api.CompanyApi;
import com.caldario.shaludeh.data.network.api.EventControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the main shell (MainActivity), of its dashboard sheet and of the bottom sheets it
 * opens. It keeps the session flags on the device and asks the server for the badge counters, the
 * profile shown on the dashboard, account switching, avatar upload and resume access.
 */
public class ActivityHost<V extends MainView> extends BasePresenter<V> implements MainMvpPresenter<V> {

    @Inject
    public ActivityHost(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    // region session and guides

    @Override
    public boolean isUserLoggedIn() {
        return dataManager.isLoggedIn();
    }

    @Override
    public void clearUserData() {
        dataManager.logout();
    }

    /** Whether the user accepted the terms on this device. */
    public static final KeyedValue<Boolean> termsAccepted =
            new KeyedValue<>("CONF_TERMS_ACCEPTED", Boolean.class, false);

    public CouchMark getCouchMark() {
        CouchMark couchMark = dataManager.getValue(AppConfigStore.couchMark);
        return couchMark != null ? couchMark : CouchMark.builder().build();
    }

    @Override
    public boolean isTermsAccepted() {
        return Boolean.TRUE.equals(dataManager.getValue(termsAccepted));
    }

    @Override
    public void acceptTerms() {
        dataManager.putValue(termsAccepted, true);
    }

    /** The profile guide is shown until the user's profile is complete. */
    @Override
    public boolean isProfileGuideShown() {
        return isProfileCompleted();
    }

    @Override
    public boolean isDrawerGuideShown() {
        return getCouchMark().isShown();
    }

    @Override
    public void setDrawerGuideShown() {
        CouchMark couchMark = getCouchMark();
        couchMark.setShown(true);
        dataManager.putValue(AppConfigStore.couchMark, couchMark);
    }

    @Override
    public boolean isProfileCompleted() {
        return dataManager.hasProfileInfo();
    }

    // endregion

    // region badges

    /** Fetches the waiting counters and keeps them for the tabs that show them. */
    @Override
    public Observable<BadgeCount> getBadgeCounts() {
        return request(getApi(EventControllerApi.class).getWaitingCount(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ApiResponse<BadgeCount> body = response.body();
                    BadgeCount badgeCount = body != null && body.getData() != null
                            ? body.getData() : BadgeCount.builder().build();
                    dataManager.putValue(AppConfigStore.waitingCount, badgeCount);
                    return badgeCount;
                });
    }

    // endregion

    // region profiles

    @Override
    public BaseUser getUserProfile() {
        BaseUser profile = getCurrentProfile();
        return profile != null ? profile : getDefaultProfile();
    }

    @Override
    public List<BaseUser> getMyCompanies() {
        return getProfiles();
    }

    @Override
    public List<BaseUser> getAccounts() {
        return getProfiles();
    }

    @Override
    public BaseUser getCurrentAccount() {
        return getUserProfile();
    }

    /**
     * Acts as the account from now on: it is stored as the current profile, the server's token for
     * it replaces the stored one, and the other screens hear of the change.
     */
    @Override
    public void selectAccount(BaseUser account) {
        if (account == null) return;
        setActiveProfile(account);
        addDisposable(request(getApi(AuthenticationControllerApi.class).switchProfile(account.getId()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(getUiScheduler())
                .subscribe(response -> {
                    ApiResponse<AuthToken> body = response.body();
                    if (body != null && body.getData() != null && !TextUtils.isEmpty(body.getData().getToken())) {
                        dataManager.putValue(AppConfigStore.accessToken, body.getData().getToken());
                    }
                    EventBus.getDefault().postSticky(new ManagableChangedEvent(account));
                }, this::handleApiError));
    }

    /** The profile page of the account: a company's from CompanyApi, a person's from UserControllerApi. */
    @Override
    public Observable<Profile2> loadProfile(BaseUser account) {
        ProfileRequest profileRequest = ProfileRequest.builder()
                .username(account.getUsername() != null ? account.getUsername() : "")
                .id(account.getId())
                .userId(account.getId())
                .build();
        if (account.getType() == UserType.COMPANY) {
            return request(getApi(CompanyApi.class).getProfile(profileRequest), FetchPolicy.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .map(response -> {
                        ApiResponse<CompanyProfile> body = response.body();
                        return body != null && body.getData() != null ? (Profile2) body.getData() : new Profile2();
                    });
        }
        return request(getApi(UserControllerApi.class).getProfile(profileRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ApiResponse<AnalyticsEventBuilder> body = response.body();
                    return body != null && body.getData() != null ? (Profile2) body.getData() : new Profile2();
                });
    }

    @Override
    public List<String> getUploadLimit() {
        return Arrays.asList("jpg", "jpeg", "png");
    }

    /**
     * Uploads the image and makes it the avatar of the current account (a company's logo when the
     * user acts as a company); emits the uploaded file.
     */
    @Override
    public Observable<UploadResponse> uploadAvatar(String filePath) {
        BaseUser account = getCurrentAccount();
        return dataManager.uploadFile(new File(filePath)).getUploadObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(upload -> {
                    Observable<? extends retrofit2.Response<ApiResponse<Boolean>>> setAvatar =
                            account != null && account.getType() == UserType.COMPANY
                                    ? request(getApi(CompanyApi.class).setLogo(CompanyLogoDto.builder()
                                    .companyId(account.getId()).mediaId(upload.getId()).build()), FetchPolicy.NET_ONLY)
                                    : request(getApi(UserControllerApi.class).setAvatar(upload.getId()), FetchPolicy.NET_ONLY);
                    // as the profile's own upload does, the acting profile and its list row keep it
                    return setAvatar.doOnNext(response -> {
                        if (!ProfileInteractor.accepted(response)) return;
                        AppUtils.updateAvatar(this, upload);
                        // and a user's own row in the drawer is built from the stored user
                        if (account != null && account.getType() == UserType.USER) {
                            User user = getCurrentUser();
                            user.setAvatarUrl(upload.getUrl());
                            dataManager.putValue(AppConfigStore.user, user);
                        }
                    }).map(response -> upload);
                });
    }

    // endregion

    // region public pages and resume

    /**
     * The profile's page on the user's own web address when one is set, else on the app's domain.
     * The display form leaves out the scheme.
     */
    @Override
    public String getProfilePageUrl(boolean display, String username) {
        String address = dataManager.getValue(AppConfigStore.myWebSiteAddress);
        String url;
        if (!TextUtils.isEmpty(address)) {
            url = address.startsWith("http") ? address : "https://" + address;
        } else {
            url = getBaseUrl() + "/" + (username != null ? username : "");
        }
        if (display) {
            url = url.replaceFirst("^https?://", "");
        }
        return url;
    }

    @Override
    public String getWebsiteUrl(boolean display, String username) {
        return getProfilePageUrl(display, username);
    }

    @Override
    public boolean getResumeSettings() {
        return isPremium();
    }

    @Override
    public boolean hasPersonalWebsite() {
        return !TextUtils.isEmpty(dataManager.getValue(AppConfigStore.myWebSiteTemplate));
    }

    /** Asks the server for the user's resume access again and keeps the answer. */
    @Override
    public Observable<Boolean> setAccessToResumeTemplates() {
        return request(getApi(UserControllerApi.class).setAccessToResumeTemplates(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ApiResponse<Boolean> body = response.body();
                    boolean access = body != null && Boolean.TRUE.equals(body.getData());
                    dataManager.putValue(AppConfigStore.accessToAllResumeTemplates, access);
                    return access;
                });
    }

    // endregion
}
