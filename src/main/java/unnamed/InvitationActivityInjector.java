package unnamed;

import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;

/**
 * Sets the injected fields of InvitationActivity.
 */
public final class InvitationActivityInjector {

  public static void injectPresenter(InvitationActivity instance, InviteContactsPresenterContract<InvitationView> presenter) {
    instance.presenter = presenter;
  }
}
