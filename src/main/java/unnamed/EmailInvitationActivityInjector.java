package unnamed;

import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;

/**
 * Sets the injected fields of EmailInvitationActivity.
 */
public final class EmailInvitationActivityInjector {

  public static void injectPresenter(EmailInvitationActivity instance, ServiceContactMvpPresenter<EmailInvitationView> presenter) {
    instance.presenter = presenter;
  }
}
