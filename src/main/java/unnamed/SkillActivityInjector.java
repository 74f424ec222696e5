package unnamed;

import com.caldario.shaludeh.ui.skills.SkillActivity;

/**
 * Sets the injected fields of SkillActivity.
 */
public final class SkillActivityInjector {

  public static void injectPresenter(SkillActivity instance, SkillMvpPresenter<SkillView> presenter) {
    instance.presenter = presenter;
  }
}
