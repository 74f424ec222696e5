package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of WorkExperiencePresenter.
 */
public final class WorkExperiencePresenterInjector {

  public static void injectActivity(WorkExperiencePresenter<WorkExperienceView> instance, Activity activity) {
    instance.activity = activity;
  }
}
