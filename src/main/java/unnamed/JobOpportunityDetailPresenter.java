package unnamed;

import android.app.Activity;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the job-opportunity detail page.
 */
public class JobOpportunityDetailPresenter<V extends JobOpportunitiesDetailMvpView> extends BasePresenter<V>
        implements JobOpportunitiesDetailMvpPresenter<V> {

    @Inject
    public Activity activity;

    @Inject
    public JobOpportunityDetailPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    /** The profile chosen to act as, else the user's own profile. */
    @Override
    public BaseUser getCurrentCompany() {
        BaseUser profile = getCurrentProfile();
        return profile != null ? profile : getDefaultProfile();
    }
}
