package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of InviteContactsPresenter.
 */
public final class InviteContactsPresenterInjector {

  public static void injectActivity(InviteContactsPresenter<InvitationView> instance, Activity activity) {
    instance.activity = activity;
  }
}
