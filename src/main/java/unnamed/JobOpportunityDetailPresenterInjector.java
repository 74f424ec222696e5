package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of JobOpportunityDetailPresenter.
 */
public final class JobOpportunityDetailPresenterInjector {

  public static void injectActivity(JobOpportunityDetailPresenter<JobOpportunitiesDetailMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
