package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.caldario.shaludeh.data.network.api.SettingControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * There is one instance. Its storage holds the lists that the fetch methods fill and the query
 * methods read.
 */
@Singleton
public class DataManager2 implements Repository {
    public final CachedApi apiFactory;
    public final ConfigStore storage;
    public final Context context;

    @Inject
    public DataManager2(Context context, EventBus SingleLiveEventBus, ConfigStore storage,
            CachedApi apiFactory) {
        this.context = context;
        this.storage = storage;
        this.apiFactory = apiFactory;
    }

    @Override
    public boolean isLoggedIn() {
        // Both a non-empty access token and a stored user are required.
        return !TextUtils.isEmpty(getValue(ProfileKeys.accessToken)) && getValue(ProfileKeys.user) != null;
    }

    @Override
    public boolean isAuthenticatedUser() {
        User user = getValue(ProfileKeys.user);
        // A missing user or an empty username counts as authenticated. Only usernames starting
        // with "user" or "guest" return false, e.g. "guest42".
        if (user == null) return true;
        if (TextUtils.isEmpty(user.getUsername())) return true;
        return !user.getUsername().startsWith("user") && !user.getUsername().startsWith("guest");
    }

    @Override
    public boolean isPendingRegistration() {
        String accessToken = getValue(ProfileKeys.accessToken);
        String tmpToken = getValue(ProfileKeys.tmpToken);
        // True only when a temporary token exists and no access token has been issued yet.
        return TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tmpToken);
    }

    @Override
    public pm4<DownloadResult> login(String userName, String password) {
        return apiFactory.login(userName, password);
    }

    @Override
    public pm4<List<Company>> fetchManageables() {
        // When not logged in, no request is made.
        if (!isLoggedIn()) return pm4.p();
        return executeRequest(createApi(UserControllerApi.class).getManageables("", 0, 1000, null), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e(response -> response.body() != null && response.body().getContent() != null
                        ? response.body().getContent() : new ArrayList<>())
                .c((tn4<List>) manageableList -> {
                    if (manageableList == null) manageableList = new ArrayList<>();

                    User user = getValue(ProfileKeys.user);

                    // The user's own profile is added unless an equal entry is already present, so
                    // a successful fetch never stores an empty list. The user was checked by
                    // isLoggedIn before the request.
                    if (!manageableList.contains(AppUtils.mapFromProfile(user))) {
                        manageableList.add(Company.builder()
                                .badgeType(user.getBadgeType())
                                .userType(UserType.USER)
                                .avatar(Avatar.builder()
                                        .url(user.getAvatarUrl())
                                        .build())
                                .name(user.getFullName())
                                .statusText(user.getStatusText())
                                .username(user.getUsername())
                                .id(user.getUserId())
                                .build());
                    }

                    putValue(ProfileKeys.manageableProfileList, manageableList);
                });
    }

    @Override
    public Company findManageable(String serverId) {
        List<Company> manageableList = getValue(ProfileKeys.manageableProfileList);
        // If no list has been stored yet, the null list fails here.
        for (Company company : manageableList) {
            if (company.getId().equals(serverId)) {
                return company;
            }
        }

        // target is not a manageable profile
        return null;
    }

    @Override
    public pm4<ProfileInfo> fetchResumeData() {
        // Built only from stored values, with no network call. Keys never fetched come back as
        // whatever storage returns for them.
        ProfileInfo profileInfo = ProfileInfo.builder()
                .educationGrades(getValue(ProfileKeys.educationGradeList))
                .industryCategories(getValue(ProfileKeys.industryCategoryList))
                .provinces(getValue(ProfileKeys.provinceList))
                .manageables(getValue(ProfileKeys.manageableProfileList))
                .waitingCount(getValue(ProfileKeys.waitingCount))
                .settings(getValue(ProfileKeys.serverSetting))
                .ratingOptions(getValue(ProfileKeys.ratingOptionList))
                .readyComments(getValue(ProfileKeys.readyCommentList))
                .build();
        return pm4.e(profileInfo);
    }

    public final pm4<List<IndustryCategory>> fetchIndustryCategories() {
        return executeRequest(createApi(SettingControllerApi.class).getIndustryCategories(), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e((xn4<Response2<PagedApiResponse>, PagedApiResponse>) Response2::body)
                .e((xn4<PagedApiResponse, List<IndustryCategory>>) PagedApiResponse::getContent)
                .c((tn4<List<IndustryCategory>>) industryCategoryList ->
                        putValue(ProfileKeys.industryCategoryList, industryCategoryList));
    }

    public final pm4<List<EducationGrade>> fetchEducationGrades() {
        return executeRequest(createApi(SettingControllerApi.class).getEducationGrades("", 0, 1000, null), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e((xn4<Response2<PagedApiResponse>, PagedApiResponse>) Response2::body)
                .e((xn4<PagedApiResponse, List<EducationGrade>>) PagedApiResponse::getContent)
                .c((tn4<List<EducationGrade>>) educationGrades -> {
                    // A null list leaves the previously stored value unchanged. The same rule
                    // applies to provinces, rating options and ready comments.
                    if (educationGrades != null) {
                        putValue(ProfileKeys.educationGradeList, educationGrades);
                    }
                });
    }

    public final pm4<List<Province>> fetchProvinces() {
        return executeRequest(createApi(SettingControllerApi.class).getIranProvincesLight("", 0, 1000, null), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e((xn4<Response2<PagedApiResponse>, PagedApiResponse>) Response2::body)
                .e((xn4<PagedApiResponse, List<Province>>) PagedApiResponse::getContent)
                .c((tn4<List<Province>>) provinces -> {
                    if (provinces != null) {
                        Locale persianLocale = new Locale("fa", "IR");
                        Collator collator = Collator.getInstance(persianLocale);
                        collator.setStrength(0);
                        // Sorts in place by sortOrder, ascending. Collections.sort is stable, so
                        // equal sortOrder values keep the server's order.
                        Collections.sort(provinces, (province1, province2) ->
                                Integer.compare(province1.getSortOrder(), province2.getSortOrder()));
                        putValue(ProfileKeys.provinceList, provinces);
                    }
                });
    }

    public final pm4<List<RatingOption>> fetchRatingOptions() {
        return executeRequest(createApi(SettingControllerApi.class).getRatingOptions(), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e((xn4<Response2<PagedApiResponse>, PagedApiResponse>) Response2::body)
                .e((xn4<PagedApiResponse, List<RatingOption>>) PagedApiResponse::getContent)
                .c((tn4<List<RatingOption>>) ratingOptions -> {
                    if (ratingOptions != null) {
                        putValue(ProfileKeys.ratingOptionList, ratingOptions);
                    }
                });
    }

    public final pm4<List<ReadyComment>> fetchReadyComments() {
        return executeRequest(createApi(SettingControllerApi.class).getReadyComments(), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e((xn4<Response2<PagedApiResponse>, PagedApiResponse>) Response2::body)
                .e((xn4<PagedApiResponse, List<ReadyComment>>) PagedApiResponse::getContent)
                .c((tn4<List<ReadyComment>>) readyComments -> {
                    if (readyComments != null) {
                        putValue(ProfileKeys.readyCommentList, readyComments);
                    }
                });
    }

    @Override
    public void registerPushNotifications(final boolean subscribe) {
        // Runs asynchronously; the caller does not wait for the token or for the subscription
        // call.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("DataManager", "getInstanceId failed", task.getException());
                return;
            }

            String token = task.getResult().X();

            executeRequest(createApi(UserControllerApi.class)
                            .subscribeFirebasePushNotifications(PushSubscriptionRequest.builder()
                                    .token(token)
                                    .deviceId(DeviceUtils.getDeviceId(context))
                                    .build()
                            ), NetworkMode.NET_ONLY
                    ).b(pt4.b())
                    .e((xn4<Response2<Result<Boolean>>, Result<Boolean>>) Response2::body)
                    .e((tn4<Result<Boolean>>) result -> {
                        // The flag is set only if the user is still logged in when the reply
                        // arrives and the data is true. A null data value fails the Boolean
                        // unboxing. This code never sets the flag back to false.
                        if (isLoggedIn() && (Boolean) result.getData()) {
                            putValue(ProfileKeys.pushNotificationSubscribed, true);
                        }
                    });
        });
    }

    @Override
    public String getServerUrl() {
        return getValue(ProfileKeys.domainUrl);
    }

    @Override
    public boolean hasProfileInfo() {
        User user = getValue(ProfileKeys.user);
        // Either a first name or a last name is enough.
        return user != null && (!TextUtils.isEmpty(user.getFirstName()) || !TextUtils
                .isEmpty(user.getLastName()));
    }

    @Override
    public boolean hasLoadedData() {
        List<Province> provinces = getValue(ProfileKeys.provinceList);
        List<Company> manageableProfileList = getValue(ProfileKeys.manageableProfileList);
        // Both lists must be present and non-empty. After a successful fetchManageables the
        // manageable list always holds at least the user.
        return provinces != null && !provinces.isEmpty() && manageableProfileList != null && !manageableProfileList.isEmpty();
    }

    @Override
    public pm4<ProfileInfo> syncAll() {
        // This is started here but not awaited by the returned stream.
        registerPushNotifications(false);

        ProfileInfo profileInfo = new ProfileInfo();

        // The error handler turns a manageables failure into a placeholder value. The fetches
        // chained after it get no such handler.
        return fetchManageables()
                .e(companies -> (Object) companies)
                .g(error -> new Object())
                .b(fetchIndustryCategories())
                .b(fetchEducationGrades())
                .b(fetchProvinces())
                .b(fetchSettings())
                .b(fetchRatingOptions())
                .b(fetchReadyComments())
                .a((tm4<Object, Object>) upstream -> pm4.a((rm4<Object>) emitter -> {
                    // Every emission feeds the same profileInfo instance and one emitter.
                    upstream.a(new SyncAllObserver(this, profileInfo, emitter));
                }));
    }

    public final pm4<AppSettings> fetchSettings() {
        return executeRequest(createApi(SettingControllerApi.class).getSettings(), NetworkMode.NET_ONLY)
                .b(pt4.b())
                .e((xn4<Response2<Result<AppSettings>>, Result<AppSettings>>) Response2::body)
                .e((xn4<Result<AppSettings>, AppSettings>) Result::getData)
                .c((tn4<AppSettings>) appSettings -> {
                    if (appSettings != null) {
                        putValue(ProfileKeys.serverSetting, appSettings);
                        String domainUrl = appSettings.getDomainUrl();
                        // At most one trailing slash is removed: "host/" becomes "host", while
                        // "host//" becomes "host/". A null domainUrl throws here.
                        putValue(ProfileKeys.domainUrl, domainUrl.endsWith("/") ?
                                domainUrl.substring(0, domainUrl.length() - 1) : domainUrl);
                    }
                });
    }

    @Override
    public void clearSession() {
        storage.clear();
    }

    @Override
    public void logout() {
        // The in-memory session is cleared before the persisted storage.
        UserSession.clear();
        clearSession();
    }

    @Override
    public <VALUE> VALUE getValue(KeyedValue<VALUE> key) {
        return this.storage.get(key);
    }

    @Override
    public <VALUE> void putValue(KeyedValue<VALUE> key, VALUE value) {
        this.storage.put(key, value);
    }

    @Override
    public <R extends BaseResponse> pm4<Response2<R>> executeRequest(ApiCall<R> apiCall, NetworkMode networkMode) {
        return this.apiFactory.execute(apiCall, networkMode);
    }

    @Override
    public <T> T createApi(Class<T> apiClass) {
        return this.apiFactory.create(apiClass);
    }

    @Override
    public FileHandle uploadFile(File file) {
        return this.apiFactory.upload(file);
    }

    public void saveActiveTemplate(ProfileSetting profileSettingDTO) {
        putValue(ProfileKeys.myWebSiteTemplate, profileSettingDTO.getActiveWebsiteTemplate());
    }

    public void saveAccessToAllTemplates(ProfileSetting profileSettingDTO) {
        // The primitive getter's value is boxed for storage, so this stored value is never null.
        putValue(ProfileKeys.accessToAllResumeTemplates,
                Boolean.valueOf(profileSettingDTO.isAccessToAllResumeTemplates()));
    }
}
