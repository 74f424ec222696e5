package unnamed;

import android.app.Activity;

import javax.inject.Inject;

public class ContactInfoPresenter<V extends ContactInfoView> extends BasePresenter<V> implements ContactInfoPresenterContract<V> {

    @Inject
    public Activity activity;

    @Inject
    public ContactInfoPresenter(Repository repository, dn4 subscriptions, Context2 dataContext) {
        super(repository, subscriptions, dataContext, BasePresenter.LoadPolicy.IGNORE);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public String getSubtitle() {
        // Returns the stored waitingCount value as text. When no entry is stored, it returns an
        // empty string instead of null.
        if(getStore().get(ProfileKeys.waitingCount)!=null)
        return String.valueOf(getStore().get(ProfileKeys.waitingCount).getValue());
        else
        return "";
    }

}
