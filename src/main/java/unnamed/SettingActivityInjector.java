package unnamed;

import com.caldario.shaludeh.ui.setting.SettingActivity;

/**
 * Sets the injected fields of SettingActivity.
 */
public final class SettingActivityInjector {

  public static void injectPresenter(SettingActivity instance, SettingMvpPresenter<SettingView> presenter) {
    instance.presenter = presenter;
  }
}
