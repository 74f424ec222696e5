package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Operations around the current, default and listed Company profiles. V is the type given to
 * attachView.
 */
public interface ProfileViewContract<V extends BaseCallback> {

    Boolean checkAccess(BaseUser aggregate);

    void attachView(V view);

    String getTitle();

    Company getCurrentProfile();

    Company getDefaultProfile();

    boolean isPremium();

    User getSettings();

    boolean isActive();

    boolean isVisible();

    ConfigStore getStatus();

    List<String> getNames();

    boolean isConnected();

    boolean isEmpty();

    boolean isSelected();

    void onResume();

    void onPause();

    ApiObservable<Object> loadData();

    /**
     * Switching by key yields an AuthToken.
     */
    ApiObservable<AuthToken> switchProfile(String key);

    ApiObservable<Boolean> verifyImage(UserProfile userProfile, Bitmap bitmap, boolean b);

    void refresh();

    void reload();

    /**
     * next selects which form of the label is produced.
     */
    String formatLabel(boolean next, String label);

    List<Company> getProfiles();

    void setActiveProfile(Company company);

    void clearSelection();

    void showMessage(Disposable disposable);

    CompositeDisposable getEvents();

    int getCount();
}
