package unnamed;

import io.reactivex.Observable;

/**
 * What the settings screen asks of its presenter: the device's own settings (notifications) and
 * the account's profile settings kept on the server.
 */
public interface SettingMvpPresenter<V extends SettingView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Whether pushes without a data payload are shown as notifications on this device. */
    boolean isNotificationEnabled();

    void setNotificationEnabled(boolean enabled);

    /** Stores the changed profile settings on the server; true when saved. */
    Observable<Boolean> saveProfileSetting(ProfileSetting profileSetting);

    /** The signed-in user's mobile number or e-mail, shown as the account. */
    String getAccountName();

    /** Ends the session on this device: the tokens and the stored user are cleared. */
    void logout();
}
