package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of SettingPresenter.
 */
public final class SettingPresenterInjector {

  public static void injectActivity(SettingPresenter<SettingView> instance, Activity activity) {
    instance.activity = activity;
  }
}
