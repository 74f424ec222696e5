package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The website address is the page id: UserAccountControllerApi.isUsernameFree checks a name and
 * UserControllerApi.update takes it.
 */
public class SetDomainPresenter<V extends SetDomainMvpView> extends BasePresenter<V> implements SetDomainMvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public SetDomainPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public Observable<Boolean> checkDomainAvailability(String domain) {
        return request(getApi(UserAccountControllerApi.class)
                .isUsernameFree(UsernameCheckRequest.builder().username(domain).build()), FetchPolicy.NET_ONLY)
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public Observable<Boolean> addDomain(String domain, Avatar checkedDomain) {
        return request(getApi(UserControllerApi.class)
                .updateUsingPOST(UserUpdateRequest.builder().username(domain).build()), FetchPolicy.NET_ONLY)
                .map(response -> {
                    boolean accepted = response.isSuccessful() && response.body() != null;
                    if (accepted) {
                        UserUpdateResult result = response.body().getData();
                        if (result != null && !TextUtils.isEmpty(result.token)) {
                            // The page id is part of the session, so the server hands a new token.
                            dataManager.putValue(AppConfigStore.accessToken, result.token);
                        }
                        User user = getCurrentUser();
                        if (user != null) {
                            user.setUsername(domain);
                            dataManager.putValue(AppConfigStore.user, user);
                        }
                    }
                    return accepted;
                })
                .compose(getTransformer());
    }

    @Override
    public void saveDomain(String domain) {
        String base = !TextUtils.isEmpty(getCustomBaseDomain()) ? getCustomBaseDomain()
                : dataManager.getValue(AppConfigStore.KEY_BASE_DOMAIN);
        dataManager.putValue(AppConfigStore.myWebSiteAddress, base + "/" + domain);
    }

    @Override
    public ConfigStore getConfig() {
        return dataManager.storage;
    }

    @Override
    public String getCustomBaseDomain() {
        AppSettings settings = dataManager.getValue(AppConfigStore.serverSetting);
        return settings == null || settings.getDomainUrl() == null ? "" : settings.getDomainUrl();
    }
}
