/*
 * Repository that keeps typed values in a ConfigStore and makes network calls through CachedApi.
 * Each fetch method builds a network-only request and runs it on the io scheduler. It then unwraps
 * the response body and, as a side effect, caches the result in the store. fetchResumeData and the
 * session checks read only those cached values, with no network call. syncAll runs the fetches one
 * after another and hands the combined stream to SyncAllObserver, which builds the returned
 * ProfileInfo.
 */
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

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class DataManager2 implements Repository {
    public final CachedApi apiFactory;
    public final ConfigStore storage;
    public final Context context;

    /**
     * Every getValue, putValue and request below goes through the store and API factory passed
     * here; the event bus argument is not kept.
     */
    @Inject
    public DataManager2(Context context, EventBus eventBus, ConfigStore storage,
            CachedApi apiFactory) {
        this.context = context;
        this.storage = storage;
        this.apiFactory = apiFactory;
    }

    @Override
    public boolean isLoggedIn() {
        // Both parts must hold: a non-empty access token and a stored user. A token with no cached
        // user returns false.
        return !TextUtils.isEmpty(getValue(AppConfigStore.accessToken)) && getValue(AppConfigStore.user) != null;
    }

    @Override
    public boolean isAuthenticatedUser() {
        // A missing user or an empty username counts as authenticated. Otherwise a username
        // starting with "user" or "guest" returns false, so "guest42" is false and "ali" is true.
        User user = getValue(AppConfigStore.user);
        if (user == null) return true;
        if (TextUtils.isEmpty(user.getUsername())) return true;
        return !user.getUsername().startsWith("user") && !user.getUsername().startsWith("guest");
    }

    @Override
    public boolean isPendingRegistration() {
        String accessToken = getValue(AppConfigStore.accessToken);
        String tmpToken = getValue(AppConfigStore.tmpToken);
        // Pending means a temporary token is stored but no access token has been saved yet.
        return TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tmpToken);
    }

    @Override
    public Observable<DownloadResult> login(String userName, String password) {
        return apiFactory.login(userName, password);
    }

    @Override
    public Observable<List<BaseUser>> fetchManageables() {
        // Returns an observable that completes with no items, so inside syncAll the concat moves
        // straight on to the next fetch.
        if (!isLoggedIn()) return Observable.empty();
        // Asks for page 0 with up to 1000 entries and an empty query string. A null body or null
        // content becomes an empty list, so the later steps always get a list.
        return executeRequest(createApi(UserControllerApi.class).getManageables("", 0, 1000, null), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> response.body() != null && response.body().getContent() != null
                        ? response.body().getContent() : new ArrayList<BaseUser>())
                .doOnNext((Consumer<List>) manageableList -> {
                    if (manageableList == null) manageableList = new ArrayList<>();

                    // Reading the stored user here depends on isLoggedIn having confirmed that a
                    // user existed when the method was called.
                    User user = getValue(AppConfigStore.user);

                    // The current user's own entry is added only when its mapped form is not
                    // already in the list, which relies on BaseUser equality, so the user is not
                    // listed twice.
                    if (!manageableList.contains(AppUtils.mapFromProfile(user))) {
                        manageableList.add(BaseUser.builder()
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

                    // The merged list is cached for findManageable, hasLoadedData and
                    // fetchResumeData.
                    putValue(AppConfigStore.manageableProfileList, manageableList);
                });
    }

    @Override
    public BaseUser findManageable(String serverId) {
        // Scans the list cached by fetchManageables and returns the first entry whose id equals
        // serverId, so that fetch must have run first.
        List<BaseUser> manageableList = getValue(AppConfigStore.manageableProfileList);
        for (BaseUser company : manageableList) {
            if (company.getId().equals(serverId)) {
                return company;
            }
        }

        // target is not a manageable profile
        return null;
    }

    @Override
    public Observable<ProfileInfo> fetchResumeData() {
        // Built only from cached values. Any list that was never fetched is null in the result,
        // and the observable emits this one snapshot.
        ProfileInfo profileInfo = ProfileInfo.builder()
                .educationGrades(getValue(AppConfigStore.educationGradeList))
                .industryCategories(getValue(AppConfigStore.industryCategoryList))
                .provinces(getValue(AppConfigStore.provinceList))
                .manageables(getValue(AppConfigStore.manageableProfileList))
                .waitingCount(getValue(AppConfigStore.waitingCount))
                .settings(getValue(AppConfigStore.serverSetting))
                .ratingOptions(getValue(AppConfigStore.ratingOptionList))
                .readyComments(getValue(AppConfigStore.readyCommentList))
                .build();
        return Observable.just(profileInfo);
    }

    public final Observable<List<IndustryCategory>> fetchIndustryCategories() {
        // Caches the category list under industryCategoryList each time the request emits.
        return executeRequest(createApi(SettingControllerApi.class).getIndustryCategories(), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<PagedApiResponse<IndustryCategory>>, PagedApiResponse<IndustryCategory>>) Response::body)
                .map((Function<PagedApiResponse<IndustryCategory>, List<IndustryCategory>>) PagedApiResponse::getContent)
                .doOnNext((Consumer<List<IndustryCategory>>) industryCategoryList ->
                        putValue(AppConfigStore.industryCategoryList, industryCategoryList));
    }

    public final Observable<List<EducationGrade>> fetchEducationGrades() {
        // First page of up to 1000 grades; only a non-null list replaces the cached one.
        return executeRequest(createApi(SettingControllerApi.class).getEducationGrades("", 0, 1000, null), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<PagedApiResponse<EducationGrade>>, PagedApiResponse<EducationGrade>>) Response::body)
                .map((Function<PagedApiResponse<EducationGrade>, List<EducationGrade>>) PagedApiResponse::getContent)
                .doOnNext((Consumer<List<EducationGrade>>) educationGrades -> {
                    if (educationGrades != null) {
                        putValue(AppConfigStore.educationGradeList, educationGrades);
                    }
                });
    }

    public final Observable<List<Province>> fetchProvinces() {
        return executeRequest(createApi(SettingControllerApi.class).getIranProvincesLight("", 0, 1000, null), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<PagedApiResponse<Province>>, PagedApiResponse<Province>>) Response::body)
                .map((Function<PagedApiResponse<Province>, List<Province>>) PagedApiResponse::getContent)
                .doOnNext((Consumer<List<Province>>) provinces -> {
                    if (provinces != null) {
                        Locale persianLocale = new Locale("fa", "IR");
                        Collator collator = Collator.getInstance(persianLocale);
                        collator.setStrength(Collator.PRIMARY);
                        // Sorts in place by each province's sortOrder, ascending, before caching,
                        // so a province with order 2 comes before one with order 5.
                        Collections.sort(provinces, (province1, province2) ->
                                Integer.compare(province1.getSortOrder(), province2.getSortOrder()));
                        putValue(AppConfigStore.provinceList, provinces);
                    }
                });
    }

    public final Observable<List<RatingOption>> fetchRatingOptions() {
        // Stores a non-null list of rating options for fetchResumeData.
        return executeRequest(createApi(SettingControllerApi.class).getRatingOptions(), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<PagedApiResponse<RatingOption>>, PagedApiResponse<RatingOption>>) Response::body)
                .map((Function<PagedApiResponse<RatingOption>, List<RatingOption>>) PagedApiResponse::getContent)
                .doOnNext((Consumer<List<RatingOption>>) ratingOptions -> {
                    if (ratingOptions != null) {
                        putValue(AppConfigStore.ratingOptionList, ratingOptions);
                    }
                });
    }

    public final Observable<List<ReadyComment>> fetchReadyComments() {
        // Stores a non-null list of ready comments for fetchResumeData.
        return executeRequest(createApi(SettingControllerApi.class).getReadyComments(), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<PagedApiResponse<ReadyComment>>, PagedApiResponse<ReadyComment>>) Response::body)
                .map((Function<PagedApiResponse<ReadyComment>, List<ReadyComment>>) PagedApiResponse::getContent)
                .doOnNext((Consumer<List<ReadyComment>>) readyComments -> {
                    if (readyComments != null) {
                        putValue(AppConfigStore.readyCommentList, readyComments);
                    }
                });
    }

    @Override
    public void registerPushNotifications(final boolean subscribe) {
        // The Firebase instance token arrives asynchronously. On failure the method only logs a
        // warning and nothing is sent to the server.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("DataManager", "getInstanceId failed", task.getException());
                return;
            }

            String token = task.getResult().getToken();

            // Sends the token together with this device's id; the request is subscribed inside the
            // completion callback.
            executeRequest(createApi(UserControllerApi.class)
                            .subscribeFirebasePushNotifications(PushSubscriptionRequest.builder()
                                    .token(token)
                                    .deviceId(DeviceUtils.getDeviceId(context))
                                    .build()
                            ), NetworkMode.NET_ONLY
                    ).subscribeOn(Schedulers.io())
                    .map((Function<Response<ApiResponse<Boolean>>, ApiResponse<Boolean>>) Response::body)
                    .subscribe((Consumer<ApiResponse<Boolean>>) result -> {
                        // The flag is stored only if the user is still logged in when the reply
                        // arrives and the server answered true.
                        if (isLoggedIn() && result.getData()) {
                            putValue(AppConfigStore.pushNotificationSubscribed, true);
                        }
                    });
        });
    }

    @Override
    public String getServerUrl() {
        // fetchSettings writes this value with any trailing slash removed.
        return getValue(AppConfigStore.domainUrl);
    }

    @Override
    public boolean hasProfileInfo() {
        User user = getValue(AppConfigStore.user);
        // Either a first name or a last name is enough to count as having profile info.
        return user != null && (!TextUtils.isEmpty(user.getFirstName()) || !TextUtils
                .isEmpty(user.getLastName()));
    }

    @Override
    public boolean hasLoadedData() {
        List<Province> provinces = getValue(AppConfigStore.provinceList);
        List<BaseUser> manageableProfileList = getValue(AppConfigStore.manageableProfileList);
        // Data counts as loaded only when both the province list and the manageable list are
        // non-empty.
        return provinces != null && !provinces.isEmpty() && manageableProfileList != null && !manageableProfileList.isEmpty();
    }

    /**
     * True while syncAll is loading the lists (set by SyncAllObserver).
     */
    public volatile boolean loading;

    public boolean isLoading() {
        return loading;
    }

    @Override
    public Observable<ProfileInfo> syncAll() {
        // Push registration starts at once and runs apart from the returned stream.
        registerPushNotifications(false);

        // This one instance is given to SyncAllObserver, which fills it in from the values the
        // chain emits.
        ProfileInfo profileInfo = new ProfileInfo();

        // concatWith subscribes to each fetch only after the previous one completes, so the values
        // are cached in this order. onErrorReturn covers only the manageables fetch: its error
        // becomes a plain Object and the chain goes on, while an error from any later fetch
        // reaches the observer.
        return fetchManageables()
                .map(companies -> (Object) companies)
                .onErrorReturn(error -> new Object())
                .concatWith(fetchIndustryCategories())
                .concatWith(fetchEducationGrades())
                .concatWith(fetchProvinces())
                .concatWith(fetchSettings())
                .concatWith(fetchRatingOptions())
                .concatWith(fetchReadyComments())
                .compose((ObservableTransformer<Object, ProfileInfo>) upstream -> Observable.create((ObservableOnSubscribe<ProfileInfo>) emitter -> {
                    // Each subscription creates a new SyncAllObserver that passes the upstream
                    // items to this emitter.
                    upstream.subscribe(new SyncAllObserver(this, profileInfo, emitter));
                }));
    }

    public final Observable<AppSettings> fetchSettings() {
        return executeRequest(createApi(SettingControllerApi.class).getSettings(), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<Response<ApiResponse<AppSettings>>, ApiResponse<AppSettings>>) Response::body)
                .map((Function<ApiResponse<AppSettings>, AppSettings>) ApiResponse::getData)
                .doOnNext((Consumer<AppSettings>) appSettings -> {
                    if (appSettings != null) {
                        putValue(AppConfigStore.serverSetting, appSettings);
                        String domainUrl = appSettings.getDomainUrl();
                        // Removes one trailing slash, so "host/" is stored as "host" and "host//"
                        // as "host/".
                        putValue(AppConfigStore.domainUrl, domainUrl.endsWith("/") ?
                                domainUrl.substring(0, domainUrl.length() - 1) : domainUrl);
                    }
                });
    }

    @Override
    public void clearSession() {
        // Clears every value in the store, including the tokens and cached lists that the session
        // checks read.
        storage.clear();
    }

    @Override
    public void logout() {
        // The in-memory UserSession is cleared before the stored values.
        UserSession.clear();
        clearSession();
    }

    @Override
    public <VALUE> VALUE getValue(KeyedValue<VALUE> key) {
        // getValue, putValue, executeRequest, createApi and uploadFile all pass their work
        // straight to the injected store or API factory.
        return this.storage.get(key);
    }

    @Override
    public <VALUE> void putValue(KeyedValue<VALUE> key, VALUE value) {
        this.storage.put(key, value);
    }

    @Override
    public <R> Observable<Response<R>> executeRequest(ApiCall<R> apiCall, NetworkMode networkMode) {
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
        // Stores only the active website template name from the given settings.
        putValue(AppConfigStore.myWebSiteTemplate, profileSettingDTO.getActiveWebsiteTemplate());
    }

    public void saveAccessToAllTemplates(ProfileSetting profileSettingDTO) {
        // The primitive access flag is boxed before storing.
        putValue(AppConfigStore.accessToAllResumeTemplates,
                Boolean.valueOf(profileSettingDTO.isAccessToAllResumeTemplates()));
    }
}
