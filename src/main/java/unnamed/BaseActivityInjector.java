/*
 * Static setters that write a dependency straight into a public field: an Activity into a
 * ContactUsPresenter, and a presenter into a BaseActivity.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.ui.base.BaseActivity;

public final class BaseActivityInjector<V extends ContactUsView> {
  public static <V extends ContactUsView> void injectActivity(ContactUsPresenter<V> instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * Sets the presenter every BaseActivity works with.
   */
  public static void injectPresenter(BaseActivity instance, ProfileViewContract<BaseCallback> presenter) {
    instance.presenter = presenter;
  }
}
