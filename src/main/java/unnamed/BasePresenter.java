package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AuthenticationControllerApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base of every presenter. It holds the attached view, the session (DataManager2), the API
 * access and the presenter's subscriptions, which are disposed when the screen goes away. The load
 * mode says when the presenter's data is (re)loaded: never by itself (IGNORE), once when the view is
 * ready (LOAD_ONCE), or also each time the connection comes back (RELOAD_ON_CONNECTED).
 */
public class BasePresenter<V extends BaseCallback> implements MvpPresenter<V>, ProfileViewContract<V> {

    public enum LoadMode {IGNORE, LOAD_ONCE, RELOAD_ON_CONNECTED}

    public final Repository repository;
    public final CompositeDisposable compositeDisposable;
    public final DataManager2 dataManager;
    public final LoadMode loadMode;

    @Inject
    public Activity activity;

    public V view;
    public boolean loaded;
    public boolean paused;
    public Object connectivitySubscriber;

    @Inject
    public BasePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        this(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    public BasePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager,
                         LoadMode loadMode) {
        this.repository = repository;
        this.compositeDisposable = compositeDisposable != null ? compositeDisposable : new CompositeDisposable();
        this.dataManager = dataManager;
        this.loadMode = loadMode != null ? loadMode : LoadMode.IGNORE;
    }

    // region view

    @Override
    public void onAttach(V view) {
        this.view = view;
        if (loadMode == LoadMode.RELOAD_ON_CONNECTED && connectivitySubscriber == null) {
            connectivitySubscriber = new ConnectivitySubscriber();
            EventBus.getDefault().register(connectivitySubscriber);
        }
    }

    @Override
    public void attachView(V view) {
        onAttach(view);
    }

    @Override
    public void onDetach() {
        if (connectivitySubscriber != null) {
            EventBus.getDefault().unregister(connectivitySubscriber);
            connectivitySubscriber = null;
        }
        compositeDisposable.clear();
        view = null;
    }

    public void detachView() {
        onDetach();
    }

    public void detach() {
        onDetach();
    }

    @Override
    public void onDestroy() {
        onDetach();
    }

    /**
     * The screen is laid out and can show data. LOAD_ONCE and RELOAD_ON_CONNECTED presenters load
     * their data the first time.
     */
    @Override
    public void onViewReady() {
        if (loadMode != LoadMode.IGNORE && !loaded) {
            loaded = true;
            onLoad();
        }
    }

    /** The screen is started again; data not loaded yet is loaded now. */
    public void onStart() {
        if (view != null) onViewReady();
    }

    /** Loads the presenter's data; presenters with a load mode override it. */
    public void onLoad() {
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    public Activity getActivity() {
        return activity;
    }

    public class ConnectivitySubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onConnectivityChanged(EventChangeConnectivity event) {
            if (event.connected && view != null) {
                onLoad();
            }
        }
    }

    // endregion

    // region session and API

    public Repository getRepository() {
        return repository;
    }

    @Override
    public DataManager2 getDataManager() {
        return dataManager;
    }

    public DataManager2 getStore() {
        return dataManager;
    }

    @Override
    public DataManager2 getPreferences() {
        return dataManager;
    }

    public DataManager2 getSession() {
        return dataManager;
    }

    public DataManager2 getConfigStore() {
        return dataManager;
    }

    public DataManager2 getUploader() {
        return dataManager;
    }

    @Override
    public String getBaseUrl() {
        return dataManager.getBaseUrl();
    }

    public <T> T getApi(Class<T> apiClass) {
        return repository.createApi(apiClass);
    }

    public <T> T createApi(Class<T> apiClass) {
        return getApi(apiClass);
    }

    public <T> T getService(Class<T> apiClass) {
        return getApi(apiClass);
    }

    public <T> T getServiceController(Class<T> apiClass) {
        return getApi(apiClass);
    }

    public <T> T api(Class<T> apiClass) {
        return getApi(apiClass);
    }

    public <T> T base(Class<T> apiClass) {
        return getApi(apiClass);
    }

    /** Sends the call under the given cache policy; HTTP errors arrive as HttpException. */
    public <R> Observable<Response<R>> request(ApiCall<R> call, FetchPolicy fetchPolicy) {
        return dataManager.apiFactory.fetch(call, fetchPolicy);
    }

    public <R> Observable<Response<R>> fetch(ApiCall<R> call, FetchPolicy fetchPolicy) {
        return request(call, fetchPolicy);
    }

    public <R> Observable<Response<R>> prepareRx(ApiCall<R> call, FetchPolicy fetchPolicy) {
        return request(call, fetchPolicy);
    }

    public <R> Observable<Response<R>> applyFetchPolicy(ApiCall<R> call, FetchPolicy fetchPolicy) {
        return request(call, fetchPolicy);
    }

    public <R> Observable<Response<R>> call(ApiCall<R> call, NetworkMode networkMode) {
        return repository.executeRequest(call, networkMode);
    }

    public <R> Observable<Response<R>> execute(ApiCall<R> call, NetworkMode networkMode) {
        return call(call, networkMode);
    }

    public <R> Observable<Response<R>> executeRequest(ApiCall<R> call, NetworkMode networkMode) {
        return call(call, networkMode);
    }

    @Override
    public User getCurrentUser() {
        return dataManager.getValue(AppConfigStore.user);
    }

    public User getUser() {
        return getCurrentUser();
    }

    /** Whether the profile is the signed-in user or the profile the user is acting as. */
    @Override
    public boolean isCurrentUser(BaseUser user) {
        if (user == null || user.getId() == null) return false;
        User current = getCurrentUser();
        if (current != null && user.getId().equals(current.getUserId())) return true;
        BaseUser profile = getCurrentProfile();
        return profile != null && user.getId().equals(profile.getId());
    }

    // endregion

    // region subscriptions and threading

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void showMessage(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public CompositeDisposable getEvents() {
        return compositeDisposable;
    }

    public Scheduler getUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler uiScheduler() {
        return getUiScheduler();
    }

    public Scheduler mainScheduler() {
        return getUiScheduler();
    }

    public Scheduler getScheduler() {
        return getUiScheduler();
    }

    public Scheduler getObserveScheduler() {
        return getUiScheduler();
    }

    public Scheduler mainThread() {
        return getUiScheduler();
    }

    /**
     * Delivers on the main thread, shows the loading state while the request runs, and shows the
     * user a message for a failure before the error goes on to the subscriber.
     */
    public <T> ObservableTransformer<T, T> getTransformer() {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    if (view != null) view.showLoading();
                })
                .doOnTerminate(() -> {
                    if (view != null) view.hideLoading();
                })
                .doOnDispose(() -> {
                    if (view != null) view.hideLoading();
                })
                .doOnError(this::handleApiError);
    }

    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> handleErrors() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> requestTransformer() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> errorTransformer() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> applyTransformer() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> loadingTransformer() {
        return getTransformer();
    }

    public <T> ObservableTransformer<T, T> asBuffer() {
        return getTransformer();
    }

    /** Main thread delivery only: no loading state and no message. */
    public <T> ObservableTransformer<T, T> handleErrorsQuietly() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A lost connection shows the disconnect dialog, whose retry loads again; an expired session
     * signs the user out; other server errors are shown as a toast.
     */
    public void handleApiError(Throwable error) {
        if (view == null) return;
        if (error instanceof IOException) {
            view.showDisconnectDialog(this::reload, () -> { }, () -> { });
        } else if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            dataManager.logout();
            view.showMessage(new AppMessage(AppMessage.Type.ERROR, AppMessage.ShowType.TOAST,
                    "نشست شما به پایان رسیده است. دوباره وارد شوید."));
        } else if (error instanceof HttpException) {
            view.showMessage(new AppMessage(AppMessage.Type.ERROR, AppMessage.ShowType.TOAST,
                    "خطا در انجام درخواست (" + ((HttpException) error).code() + ")"));
        } else {
            Logger.logWarning("BasePresenter", String.valueOf(error));
        }
    }

    // endregion

    // region profiles (ProfileViewContract)

    /** Whether the signed-in user may manage the profile (it is one of the manageable profiles). */
    @Override
    public Boolean checkAccess(BaseUser profile) {
        return profile != null && profile.getId() != null && dataManager.isLoggedIn()
                && getProfiles().stream().anyMatch(company -> profile.getId().equals(company.getId()));
    }

    /** The site's address from the settings, to which share links join a username or a post's path. */
    @Override
    public String getTitle() {
        return dataManager.getValue(AppConfigStore.domainUrl);
    }

    @Override
    public BaseUser getCurrentProfile() {
        return dataManager.getValue(AppConfigStore.company);
    }

    /** The user's own profile among the manageable ones. */
    @Override
    public BaseUser getDefaultProfile() {
        User user = getCurrentUser();
        if (user == null) return null;
        for (BaseUser company : getProfiles()) {
            if (TextUtils.equals(company.getId(), user.getUserId())) return company;
        }
        return null;
    }

    @Override
    public boolean isPremium() {
        Boolean access = dataManager.getValue(AppConfigStore.accessToAllResumeTemplates);
        return access != null && access;
    }

    @Override
    public User getSettings() {
        return getCurrentUser();
    }

    @Override
    public boolean isActive() {
        return dataManager.isLoggedIn();
    }

    @Override
    public boolean isVisible() {
        return view != null && !paused;
    }

    @Override
    public ConfigStore getStatus() {
        return dataManager.storage;
    }

    @Override
    public List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (BaseUser company : getProfiles()) names.add(company.getName());
        return names;
    }

    @Override
    public boolean isConnected() {
        return activity != null && NetworkUtils.isConnected(activity);
    }

    @Override
    public boolean isEmpty() {
        return getProfiles().isEmpty();
    }

    @Override
    public boolean isSelected() {
        return getCurrentProfile() != null;
    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    /** Loads every list the session keeps (see DataManager2.syncAll). */
    @SuppressWarnings("unchecked")
    @Override
    public Observable<Object> loadData() {
        return (Observable<Object>) (Observable<?>) dataManager.syncAll();
    }

    /** Asks the server for a token acting as the profile with this id. */
    @Override
    public Observable<AuthToken> switchProfile(String key) {
        return request(getApi(AuthenticationControllerApi.class).switchProfile(key), FetchPolicy.NET_ONLY)
                .map(response -> response.body().getData());
    }

    /**
     * Sends the feedback (FeedbackBottomSheetFragment). The app's API has no feedback call of its
     * own, so it goes as a technical report (AppControllerApi.newTechnicalReport): the page as the
     * report's place, the text as its message, and the uploaded screenshot's address appended to
     * the message when uploadScreenshot is set.
     */
    @Override
    public Observable<Boolean> verifyImage(FeedbackRequest feedback, Bitmap screenshot, boolean uploadScreenshot) {
        Observable<String> screenshotUrl = Observable.just("");
        if (uploadScreenshot && screenshot != null && !screenshot.isRecycled()) {
            screenshotUrl = Observable.fromCallable(() -> {
                java.io.File file = java.io.File.createTempFile("feedback", ".jpg", dataManager.context.getCacheDir());
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                    screenshot.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                return file;
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap(file -> dataManager.uploadFile(file).getUploadObservable().doFinally(file::delete))
                    .map(upload -> upload.getUrl() == null ? "" : upload.getUrl());
        }
        return screenshotUrl.flatMap(url -> {
            TechnicalReport report = TechnicalReport.builder().platform(ReportPlatform.ANDROID).build();
            report.operatingSystem = ReportOperatingSystem.ANDROID;
            report.appVersion = feedback.version;
            report.deviceModel = feedback.deviceModel;
            report.className = feedback.page;
            report.message = "[feedback] " + feedback.message + (TextUtils.isEmpty(url) ? "" : "\n" + url);
            return request(getApi(com.caldario.shaludeh.data.network.api.AppControllerApi.class).newTechnicalReport(report),
                    FetchPolicy.NET_ONLY);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    /** The screen is going away: subscriptions are disposed and the view let go. */
    @Override
    public void refresh() {
        onDetach();
    }

    /** Loads the presenter's data again. */
    @Override
    public void reload() {
        loaded = true;
        onLoad();
    }

    @Override
    public String formatLabel(boolean next, String label) {
        if (label == null) return "";
        return next ? label + " »" : "« " + label;
    }

    @Override
    public List<BaseUser> getProfiles() {
        List<BaseUser> profiles = dataManager.getValue(AppConfigStore.manageableProfileList);
        return profiles == null ? new ArrayList<>() : profiles;
    }

    @Override
    public void setActiveProfile(BaseUser company) {
        dataManager.putValue(AppConfigStore.company, company);
    }

    /** Forgets what was loaded, so that the data loads again when the view is ready. */
    @Override
    public void clearSelection() {
        loaded = false;
        if (view != null) onViewReady();
    }

    @Override
    public int getCount() {
        return getProfiles().size();
    }

    // endregion
}
