package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of EducationHistoryPresenter.
 */
public final class EducationHistoryPresenterInjector {

  public static void injectActivity(EducationHistoryPresenter<EducationHistoryView> instance, Activity activity) {
    instance.activity = activity;
  }
}
