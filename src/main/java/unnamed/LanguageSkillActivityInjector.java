package unnamed;

import com.caldario.shaludeh.ui.languageSkill.LanguageSkillActivity;

/**
 * Sets the injected fields of LanguageSkillActivity.
 */
public final class LanguageSkillActivityInjector {

  public static void injectPresenter(LanguageSkillActivity instance, LanguageSkillsView<LanguageSkillMvpView> presenter) {
    instance.presenter = presenter;
  }
}
