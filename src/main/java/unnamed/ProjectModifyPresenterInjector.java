package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProjectModifyPresenter.
 */
public final class ProjectModifyPresenterInjector {

  public static void injectActivity(ProjectModifyPresenter<ProjectModifyView> instance, Activity activity) {
    instance.activity = activity;
  }
}
