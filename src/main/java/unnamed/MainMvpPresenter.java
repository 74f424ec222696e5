package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the main shell, shared by MainActivity, its dashboard sheet and the bottom sheets it
 * opens: session state, the one-time guides, badge counts, the manageable profiles and the
 * profile's public pages.
 */
public interface MainMvpPresenter<V extends MainView> extends MvpPresenter<V>, ProfileViewContract<V> {

    boolean isUserLoggedIn();

    /** Forgets the session (tokens, user, lists) on this device. */
    void clearUserData();

    boolean isTermsAccepted();

    void acceptTerms();

    boolean isProfileGuideShown();

    boolean isDrawerGuideShown();

    void setDrawerGuideShown();

    /** Whether the user's profile has at least a name. */
    boolean isProfileCompleted();

    /** The counters waiting for the user (messages, announcements, connection requests, jobs). */
    Observable<BadgeCount> getBadgeCounts();

    /** The profile the user acts as, shown in the shell. */
    BaseUser getUserProfile();

    /** Address of a profile's public page: as a link, or (display) without its scheme. */
    String getProfilePageUrl(boolean display, String username);

    String getWebsiteUrl(boolean display, String username);

    /** Whether the user may use every resume template. */
    boolean getResumeSettings();

    /** Whether the user has chosen a template for a personal website. */
    boolean hasPersonalWebsite();

    Observable<Boolean> setAccessToResumeTemplates();

    List<BaseUser> getMyCompanies();

    List<BaseUser> getAccounts();

    BaseUser getCurrentAccount();

    void selectAccount(BaseUser account);

    Observable<Profile2> loadProfile(BaseUser account);

    /** The image types a picked avatar may have. */
    List<String> getUploadLimit();

    Observable<UploadResponse> uploadAvatar(String filePath);
}
