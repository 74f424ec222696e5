package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the navigation drawer's presenter (ResumePresenter): the profiles the user manages
 * and the one active, the provinces and the one selected, the user's invite code and the link to
 * the resume templates. The drawer's own names for these are defaults over the presenter's.
 */
public interface ModelProvider<V extends ProfileModel> extends MvpPresenter<V> {

    void setCurrentProvince(Province province);

    Province getResumeData();

    void onStart();

    String getTitle();

    List<Province> getTemplates();

    Observable<Boolean> setAccessToResumeTemplates();

    List<BaseUser> getSkills();

    Repository getRepository();

    BaseUser getCurrentProfile();

    void setActiveProfile(BaseUser profile);

    User getSettings();

    /** The session service, which the app-rating dialog reads and writes. */
    default Repository getAppRateSetting() {
        return getRepository();
    }

    default BaseUser getSelectedCompany() {
        return getCurrentProfile();
    }

    default BaseUser getActiveCompany() {
        return getCurrentProfile();
    }

    default BaseUser getActiveProfile() {
        return getCurrentProfile();
    }

    default List<BaseUser> getCompanies() {
        return getSkills();
    }

    default void selectCompany(BaseUser profile) {
        setActiveProfile(profile);
    }

    default List<Province> getProvinces() {
        return getTemplates();
    }

    default Province getSelectedProvince() {
        return getResumeData();
    }

    default void selectProvince(Province province) {
        setCurrentProvince(province);
    }

    default String getInviteCode() {
        return getTitle();
    }

    default User getUserProfile() {
        return getSettings();
    }

    default boolean isProfileComplete() {
        return getRepository().hasProfileInfo();
    }

    /** Refreshes the manageable profiles shown in the drawer. */
    default void loadDrawerData() {
        addDisposable(getRepository().fetchManageables().subscribe(
                profiles -> { },
                error -> Logger.logWarning("ModelProvider", "drawer data not loaded: " + error.getMessage())));
    }
}
