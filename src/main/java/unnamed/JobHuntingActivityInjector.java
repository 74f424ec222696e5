package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.jobHunting.JobHuntingActivity;

/**
 * Sets the injected fields of JobHuntingActivity.
 */
public final class JobHuntingActivityInjector {

  public static void injectPresenter(JobHuntingActivity instance, JobHuntingMvpPresenter<ModelBase> presenter) {
    instance.presenter = presenter;
  }

  public static void injectJobOpportunityPresenter(JobHuntingActivity instance, JobOpportunityPresenter<JobOpportunityView> presenter) {
    instance.jobOpportunityPresenter = presenter;
  }

  public static void injectTypeface(JobHuntingActivity instance, Typeface typeface) {
    instance.font = typeface;
  }
}
