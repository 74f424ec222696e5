package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.BaseUserController;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stores a profile's contact information (address, phones, e-mails, fax, website) and its
 * Telegram, Instagram, LinkedIn and Facebook ids.
 */
public class ContactUsPresenter<V extends ContactUsView> extends BasePresenter<V> implements ContactUsMvpPresenter<V> {

    @Inject
    public ContactUsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public Observable<Boolean> saveContact(ContactInfo contact) {
        BaseUserController api = getApi(BaseUserController.class);
        return request(TextUtils.isEmpty(contact.getId()) ? api.addContact(contact) : api.updateContact(contact), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public Observable<Boolean> removeContact(ContactInfo contact) {
        return request(getApi(BaseUserController.class).removeContact(contact), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public Observable<AnalyticsEventBuilder> loadOwnProfile() {
        User user = getCurrentUser();
        if (user == null) return Observable.empty();
        return request(getApi(UserControllerApi.class).getProfile(ProfileRequest.builder().userId(user.getUserId()).build()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .filter(response -> response.body() != null && response.body().getData() != null)
                .map(response -> response.body().getData());
    }
}
