package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ProjectProfilePresenter.
 */
public final class ProjectProfilePresenterInjector {

  public static void injectActivity(ProjectProfilePresenter<ViewContract> instance, Activity activity) {
    instance.activity = activity;
  }
}
