package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProjectContributedModifyAddPresenter.
 */
public final class ProjectContributedModifyAddPresenterInjector {

  public static void injectActivity(ProjectContributedModifyAddPresenter<Item2> instance, Activity activity) {
    instance.activity = activity;
  }
}
