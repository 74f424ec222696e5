package unnamed;

import io.reactivex.Observable;

/**
 * Reads and saves the signed-in profile's privacy settings: who sees each section, the order of
 * the sections, follow-by-confirm and hiding empty sections.
 */
public interface PrivacyPolicyMvpPresenter<V extends PrivacyPolicyView> extends MvpPresenter<V>, ProfileViewContract<V> {

    Observable<ProfileSetting> getProfileSettings();

    Observable<Boolean> setProfileSettings(ProfileSetting settings);
}
