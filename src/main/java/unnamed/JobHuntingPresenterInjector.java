package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of JobHuntingPresenter.
 */
public final class JobHuntingPresenterInjector {

  public static void injectActivity(JobHuntingPresenter<ModelBase> instance, Activity activity) {
    instance.activity = activity;
  }
}
