package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of JobOpportunitiesPresenter.
 */
public final class JobOpportunitiesPresenterInjector {

  public static void injectActivity(JobPresenter<JobOpportunityView> instance, Activity activity) {
    instance.activity = activity;
  }
}
