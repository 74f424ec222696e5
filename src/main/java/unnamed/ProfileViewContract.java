package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Operations around the current, default and listed BaseUser profiles. V is the type given to
 * attachView.
 */
public interface ProfileViewContract<V extends BaseCallback> {

    Boolean checkAccess(BaseUser aggregate);

    void attachView(V view);

    String getTitle();

    BaseUser getCurrentProfile();

    BaseUser getDefaultProfile();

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

    Observable<Object> loadData();

    /**
     * Switching by key yields an AuthToken.
     */
    Observable<AuthToken> switchProfile(String key);

    /**
     * Sends the user's feedback about a page, with the screenshot of it when uploadScreenshot is
     * set; true when the server took it.
     */
    Observable<Boolean> verifyImage(FeedbackRequest feedback, Bitmap screenshot, boolean uploadScreenshot);

    void refresh();

    void reload();

    /**
     * next selects which form of the label is produced.
     */
    String formatLabel(boolean next, String label);

    List<BaseUser> getProfiles();

    void setActiveProfile(BaseUser company);

    void clearSelection();

    void showMessage(Disposable disposable);

    CompositeDisposable getEvents();

    int getCount();
}
