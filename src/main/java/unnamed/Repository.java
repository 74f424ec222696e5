package unnamed;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * The session and data service the presenters and services work through (DataManager2): the
 * stored session values, the server's lists, and API calls.
 */
public interface Repository {

    boolean isLoggedIn();

    boolean isAuthenticatedUser();

    boolean isPendingRegistration();

    /** Downloads url into the file at filePath. */
    Observable<DownloadResult> login(String url, String filePath);

    Observable<List<BaseUser>> fetchManageables();

    BaseUser findManageable(String serverId);

    Observable<ProfileInfo> fetchResumeData();

    void registerPushNotifications(boolean subscribe);

    String getServerUrl();

    boolean hasProfileInfo();

    boolean hasLoadedData();

    Observable<ProfileInfo> syncAll();

    void clearSession();

    void logout();

    <VALUE> VALUE getValue(KeyedValue<VALUE> key);

    <VALUE> void putValue(KeyedValue<VALUE> key, VALUE value);

    <R> Observable<Response<R>> executeRequest(ApiCall<R> apiCall, NetworkMode networkMode);

    <T> T createApi(Class<T> apiClass);

    FileHandle uploadFile(File file);

    // The names callers also use for the stored values.

    default <VALUE> VALUE get(KeyedValue<VALUE> key) {
        return getValue(key);
    }

    default <VALUE> void put(KeyedValue<VALUE> key, VALUE value) {
        putValue(key, value);
    }

    default <VALUE> VALUE read(KeyedValue<VALUE> key) {
        return getValue(key);
    }

    default <VALUE> void write(KeyedValue<VALUE> key, VALUE value) {
        putValue(key, value);
    }

    default <VALUE> void setValue(KeyedValue<VALUE> key, VALUE value) {
        putValue(key, value);
    }

    default <VALUE> VALUE getSetting(KeyedValue<VALUE> key) {
        return getValue(key);
    }

    default <VALUE> VALUE getOptionList(KeyedValue<VALUE> key) {
        return getValue(key);
    }

    /** The base address of the web site (the domain setting). */
    default String getBaseUrl() {
        return getServerUrl();
    }

    default boolean hasUser() {
        return getValue(AppConfigStore.user) != null;
    }

    default String getUsername() {
        User user = getValue(AppConfigStore.user);
        return user == null ? null : user.getUsername();
    }

    default String getUserId() {
        User user = getValue(AppConfigStore.user);
        return user == null ? null : user.getUserId();
    }

    /** The manageable profile (the user or one of the user's companies) with this id. */
    default BaseUser getCompany(String id) {
        return findManageable(id);
    }

    default Observable<List<BaseUser>> loadManageableProfiles() {
        return fetchManageables();
    }

    /** Loads every list the app keeps after login (manageables, categories, provinces, ...). */
    default Observable<ProfileInfo> loadList() {
        return syncAll();
    }

    /** Sets whether the next verification comes from a registration. */
    default void setFlag(boolean fromRegister) {
        putValue(AppConfigStore.verificationIsFromRegister, fromRegister);
    }

    default FileHandle upload(File file) {
        return uploadFile(file);
    }

    /** The stored user, or nothing when no user is stored. */
    default Observable<User> getUser() {
        User user = getValue(AppConfigStore.user);
        return user == null ? Observable.empty() : Observable.just(user);
    }

    /** Loads the session's lists from the server, then gives the stored user. */
    default Observable<User> fetchUser() {
        return syncAll().flatMap(profileInfo -> getUser());
    }

    /**
     * The push token changed: the server must be told again, so the subscription is marked as not
     * done (registerPushNotifications sends it on the next sync).
     */
    default void setTokenRefreshed(boolean refreshed) {
        if (refreshed) {
            putValue(AppConfigStore.pushNotificationSubscribed, false);
        }
    }
}
