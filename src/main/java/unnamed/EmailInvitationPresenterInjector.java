package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ServiceContactPresenter.
 */
public final class EmailInvitationPresenterInjector {

  public static void injectActivity(ServiceContactPresenter<EmailInvitationView> instance, Activity activity) {
    instance.activity = activity;
  }
}
