package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of EmailInvitationPresenter.
 */
public final class EmailInvitationPresenterInjector {

  public static void injectActivity(EmailInvitationPresenter<EmailInvitationView> instance, Activity activity) {
    instance.activity = activity;
  }
}
