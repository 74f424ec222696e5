package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserProfilePresenter<V extends UserProfileMvpView> extends BasePresenter<V> implements UserProfileMvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public UserProfilePresenter(Repository repository, Scheduler scheduler2,
                                DataManager dataManager) {
        super(repository, scheduler2, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public String getUsername() {
        return getDataManager().getUsername();
    }

    @Override
    public void setProfileLink(String username) {
        // The username is put into the fixed link prefix as given.
        String value = String.format("https://profiles.example/%s", username);

        getDataManager().put(ProfileKeys.myWebSiteAddress, value);
    }

    @Override
    public Single<Boolean> completeProfile(String username, Avatar avatar) {
        CompleteProfileRequest completeProfileRequest = CompleteProfileRequest.builder()
                .userId(username)
                .build();

        return call(getApi(UserControllerApi.class)
                .userCompleteProfile(completeProfileRequest),
                NetworkMode.NET_ONLY)
                .compose(loadingTransformer())
                .subscribeOn(Schedulers.io()).map(Response2::body)
                .doOnSuccess(result -> {
                    // With an empty token nothing is cached, but the result still passes on to
                    // map(Result::getData).
                    if (TextUtils.isEmpty(result.getToken())) {
                        return;
                    }

                    getDataManager().put(ProfileKeys.accessToken, result.getToken());
                    Company company = (Company) getDataManager().get(ProfileKeys.company);
                    company.setUsername(completeProfileRequest.getUsername() != null ? completeProfileRequest.getUsername(): "");
                    getDataManager().put(ProfileKeys.company, company);
                    List<Company> manageableProfileList = getDataManager().get(ProfileKeys.manageableProfileList);
                    List<?> provinces = getDataManager().get(ProfileKeys.provinceList);
                    if (manageableProfileList != null) {
                        // contains and indexOf depend on Company.equals; a match is replaced in
                        // place and the list is stored again.
                        if (manageableProfileList.contains(company)) {
                            manageableProfileList.set(manageableProfileList.indexOf(company), company);
                            getDataManager().put(ProfileKeys.manageableProfileList, manageableProfileList);
                        }
                    } else {
                        manageableProfileList = new ArrayList<>();
                        manageableProfileList.add(company);
                        getDataManager().put(ProfileKeys.manageableProfileList, manageableProfileList);
                    }
                    // Provinces are fetched only when the cached list is missing or empty.
                    if(provinces == null || provinces.isEmpty()) {
                        getDataManager().fetchProvinces();
                    }

                    getDataManager().put(ProfileKeys.user, User.builder()
                            .username(username)
                            .build());

                    // Posted after every token update, even when the list did not change.
                    EventBus2.getDefault().post(new ManagableListRefreshedEvent(manageableProfileList));

                }).map(Result::getData);

    }


    @Override
    public Single<Boolean> checkUsernameAvailable(String username) {

        // Unlike completeProfile, this observes on the main thread and uses errorTransformer, not
        // loadingTransformer.
        return call(getApi(UserAccountControllerApi.class)
                .isUsernameFree(UsernameCheckRequest.builder()
                        .username(username)
                        .build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread())
                .map(Response2::body)
                .map(Result::getData)
                .compose(errorTransformer());

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
