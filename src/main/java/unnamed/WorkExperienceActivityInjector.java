package unnamed;

import com.caldario.shaludeh.ui.workExperience.WorkExperienceActivity;

/**
 * Sets the injected fields of WorkExperienceActivity.
 */
public final class WorkExperienceActivityInjector {

  public static void injectPresenter(WorkExperienceActivity instance, WorkExperienceMvpPresenter<WorkExperienceView> presenter) {
    instance.presenter = presenter;
  }
}
