package unnamed;

import com.caldario.shaludeh.data.network.api.BaseUserController;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the profile settings from the server and saves the edited ones.
 */
public class PrivacyPolicyPresenter<V extends PrivacyPolicyView> extends BasePresenter<V> implements PrivacyPolicyMvpPresenter<V> {

    @Inject
    public PrivacyPolicyPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public Observable<ProfileSetting> getProfileSettings() {
        return request(getApi(BaseUserController.class).getProfileSettings(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .filter(response -> response.body() != null && response.body().getData() != null)
                .map(response -> response.body().getData());
    }

    @Override
    public Observable<Boolean> setProfileSettings(ProfileSetting settings) {
        return request(getApi(BaseUserController.class).setProfileSettings(settings), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }
}
