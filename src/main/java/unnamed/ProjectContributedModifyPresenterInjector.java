package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ListPresenter.
 */
public final class ProjectContributedModifyPresenterInjector {

  public static void injectActivity(ListPresenter<ListView2> instance, Activity activity) {
    instance.activity = activity;
  }
}
