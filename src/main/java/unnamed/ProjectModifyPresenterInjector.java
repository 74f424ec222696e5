package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of FileSelectionPresenter.
 */
public final class ProjectModifyPresenterInjector {

  public static void injectActivity(FileSelectionPresenter<ProfileScreen> instance, Activity activity) {
    instance.activity = activity;
  }
}
