package unnamed;

import com.caldario.shaludeh.ui.educationHistory.EducationHistoryActivity;

/**
 * Sets the injected fields of EducationHistoryActivity.
 */
public final class EducationHistoryActivityInjector {

  public static void injectPresenter(EducationHistoryActivity instance, EducationContract<EducationView> presenter) {
    instance.presenter = presenter;
  }
}
