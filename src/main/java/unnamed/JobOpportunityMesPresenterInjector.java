package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of JobOpportunityMesPresenter.
 */
public final class JobOpportunityMesPresenterInjector {

  public static void injectActivity(JobOpportunityMesPresenter<JobOpportunityMesView> instance, Activity activity) {
    instance.activity = activity;
  }
}
