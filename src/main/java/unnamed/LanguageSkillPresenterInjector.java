package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of LanguageSkillPresenter.
 */
public final class LanguageSkillPresenterInjector {

  public static void injectActivity(LanguageSkillPresenter<LanguageSkillMvpView> instance, Activity activity) {
    instance.activity = activity;
  }
}
