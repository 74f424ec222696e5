package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.BaseUserController;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The settings screen's presenter. The profile settings load once the screen is ready
 * (BaseUserController.getProfileSettings) and are saved back with setProfileSettings; the
 * notification switch is the device's AppConfigStore.appSetting.
 */
public class SettingPresenter<V extends SettingView> extends BasePresenter<V> implements SettingMvpPresenter<V> {

    @Inject
    public SettingPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.RELOAD_ON_CONNECTED);
    }

    @Override
    public void onLoad() {
        addDisposable(request(getApi(BaseUserController.class).getProfileSettings(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .filter(response -> response.getData() != null)
                .map(ApiResponse::getData)
                .compose(getTransformer())
                .subscribe(profileSetting -> {
                    getDataManager().saveAccessToAllTemplates(profileSetting);
                    if (getView() != null) getView().showProfileSetting(profileSetting);
                }, error -> Logger.logWarning("Setting", String.valueOf(error))));
    }

    @Override
    public boolean isNotificationEnabled() {
        AppSetting setting = getDataManager().getValue(AppConfigStore.appSetting);
        return setting == null || setting.isEnabled();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        getDataManager().putValue(AppConfigStore.appSetting, AppSetting.builder().enabled(enabled).build());
    }

    @Override
    public Observable<Boolean> saveProfileSetting(ProfileSetting profileSetting) {
        return request(getApi(BaseUserController.class).setProfileSettings(profileSetting), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()))
                .compose(getTransformer());
    }

    @Override
    public String getAccountName() {
        User user = getCurrentUser();
        if (user == null) return "";
        if (!TextUtils.isEmpty(user.getEmail())) return user.getEmail();
        if (!TextUtils.isEmpty(user.getMobileNumber())) return user.getMobileNumber();
        return user.getUsername() == null ? "" : user.getUsername();
    }

    @Override
    public void logout() {
        dataManager.logout();
    }
}
