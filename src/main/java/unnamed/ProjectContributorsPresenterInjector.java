package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProjectContributorsPresenter.
 */
public final class ProjectContributorsPresenterInjector {

  public static void injectActivity(ProjectContributorsPresenter<ContributorsCallback> instance, Activity activity) {
    instance.activity = activity;
  }
}
