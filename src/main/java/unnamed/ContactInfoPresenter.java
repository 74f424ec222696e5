/*
 * Presenter whose subtitle and requests badge both show, as text, the waiting count held in the
 * app config store.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class ContactInfoPresenter<V extends ContactInfoView> extends BasePresenter<V> implements ContactInfoPresenterContract<V> {

    @Inject
    public Activity activity;

    @Inject
    public ContactInfoPresenter(Repository repository, CompositeDisposable subscriptions, DataManager2 dataContext) {
        super(repository, subscriptions, dataContext, BasePresenter.LoadMode.IGNORE);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public String getSubtitle() {
        // An absent entry gives an empty string; otherwise the stored value is turned into text,
        // so a value of 4 yields "4". The store is queried twice, once to test and once to read.
        if(getStore().get(AppConfigStore.waitingCount)!=null)
        return String.valueOf(getStore().get(AppConfigStore.waitingCount).getValue());
        else
        return "";
    }

    @Override
    public String getRequestsBadge() {
        return getSubtitle();
    }

}
