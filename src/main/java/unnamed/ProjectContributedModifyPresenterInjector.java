package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProjectContributedModifyPresenter.
 */
public final class ProjectContributedModifyPresenterInjector {

  public static void injectActivity(ProjectContributedModifyPresenter<ProjectContributedModifyView> instance, Activity activity) {
    instance.activity = activity;
  }
}
