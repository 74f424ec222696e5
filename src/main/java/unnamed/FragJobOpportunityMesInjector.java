package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity.FragJobOpportunityMes;

/**
 * Sets the injected fields of FragJobOpportunityMes.
 */
public final class FragJobOpportunityMesInjector {

  public static void injectPresenter(FragJobOpportunityMes instance, JobOpportunityMesMvpPresenter<JobOpportunityMesView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragJobOpportunityMes instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
