/*
 * Presenter for the user profile screen that reads and stores profile values through the data
 * manager and calls the user and account APIs. completeProfile sends a network-only request. On a
 * response that has an access token, it updates the stored token, company, manageable profile list
 * and user, then broadcasts the refreshed list. checkUsernameAvailable asks the server whether a
 * name is free and delivers the answer on the main thread. Both return Singles built with
 * firstOrError, so they emit the first result or fail if none arrives.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class UserProfilePresenter<V extends UserProfileMvpView> extends BasePresenter<V> implements UserProfileMvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public UserProfilePresenter(Repository repository, CompositeDisposable compositeDisposable,
                                DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public String getUsername() {
        return getDataManager().getUsername();
    }

    @Override
    public void setProfileLink(String username) {
        // Builds a profile address from the username and stores it under myWebSiteAddress; nothing
        // is validated.
        String value = String.format("https://profiles.example/%s", username);

        getDataManager().putValue(AppConfigStore.myWebSiteAddress, value);
    }

    @Override
    public Single<Boolean> completeProfile(String username, Avatar avatar) {
        CompleteProfileRequest completeProfileRequest = CompleteProfileRequest.builder()
                .userId(username)
                .build();
        // Sets the username as well as the userId, so the request carries the name in both fields.
        completeProfileRequest.setUsername(username);

        return call(getApi(UserControllerApi.class)
                .userCompleteProfile(completeProfileRequest),
                NetworkMode.NET_ONLY)
                .compose(loadingTransformer())
                .subscribeOn(Schedulers.io()).map(Response::body)
                .doOnNext(result -> {
                    // A response without an access token skips every local update and the event,
                    // but its data is still passed on downstream.
                    if (TextUtils.isEmpty(result.getAccessToken())) {
                        return;
                    }

                    getDataManager().putValue(AppConfigStore.accessToken, result.getAccessToken());
                    BaseUser company = getDataManager().getValue(AppConfigStore.company);
                    // The username is the one set on the request above; it falls back to an empty
                    // string only when that is null.
                    company.setUsername(completeProfileRequest.getUsername() != null ? completeProfileRequest.getUsername(): "");
                    getDataManager().putValue(AppConfigStore.company, company);
                    List<BaseUser> manageableProfileList = getDataManager().getValue(AppConfigStore.manageableProfileList);
                    List<?> provinces = getDataManager().getValue(AppConfigStore.provinceList);
                    // An existing list is written back only when it already contains the company;
                    // a missing list is created holding just the company.
                    if (manageableProfileList != null) {
                        // contains and indexOf depend on BaseUser.equals; a match is replaced in
                        // place and the list is stored again.
                        if (manageableProfileList.contains(company)) {
                            manageableProfileList.set(manageableProfileList.indexOf(company), company);
                            getDataManager().putValue(AppConfigStore.manageableProfileList, manageableProfileList);
                        }
                    } else {
                        manageableProfileList = new ArrayList<>();
                        manageableProfileList.add(company);
                        getDataManager().putValue(AppConfigStore.manageableProfileList, manageableProfileList);
                    }
                    if(provinces == null || provinces.isEmpty()) {
                        // Province data is fetched only when nothing has been cached yet.
                        getDataManager().fetchProvinces();
                    }

                    // Overwrites the stored user with a new one that carries only the username.
                    getDataManager().putValue(AppConfigStore.user, User.builder()
                            .username(username)
                            .build());

                    // Posted on EventBus's default bus with whichever list was kept or created
                    // above.
                    EventBus.getDefault().post(new ManagableListRefreshedEvent(manageableProfileList));

                }).map(ApiResponse::getData).firstOrError();

    }


    @Override
    public Single<Boolean> checkUsernameAvailable(String username) {

        // The request holds only the username; the server's data field is the Boolean answer.
        return call(getApi(UserAccountControllerApi.class)
                .isUsernameFree(UsernameCheckRequest.builder()
                        .username(username)
                        .build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(Response::body)
                .map(ApiResponse::getData)
                .compose(errorTransformer())
                .firstOrError();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
