package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SkillPresenter.
 */
public final class SkillPresenterInjector {

  public static void injectActivity(SkillPresenter<SkillView> instance, Activity activity) {
    instance.activity = activity;
  }
}
