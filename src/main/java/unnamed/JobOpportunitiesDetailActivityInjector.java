package unnamed;

import com.caldario.shaludeh.ui.jobOpportunitiesDetail.JobOpportunitiesDetailActivity;

/**
 * Sets the injected fields of JobOpportunitiesDetailActivity.
 */
public final class JobOpportunitiesDetailActivityInjector {

  public static void injectPresenter(JobOpportunitiesDetailActivity instance, JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView> presenter) {
    instance.presenter = presenter;
  }
}
