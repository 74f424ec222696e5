package unnamed;

/**
 * The settings screen as its presenter sees it.
 */
public interface SettingView extends BaseCallback {

    /** The account's profile settings as the server holds them. */
    void showProfileSetting(ProfileSetting profileSetting);
}
