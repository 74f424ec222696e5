package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of EducationalRecordPresenter.
 */
public final class EducationHistoryPresenterInjector {

  public static void injectActivity(EducationalRecordPresenter<EducationView> instance, Activity activity) {
    instance.activity = activity;
  }
}
