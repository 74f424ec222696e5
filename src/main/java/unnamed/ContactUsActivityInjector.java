package unnamed;

import com.caldario.shaludeh.ui.contactus.ContactUsActivity;

/**
 * Sets the injected fields of ContactUsActivity.
 */
public final class ContactUsActivityInjector {

  public static void injectPresenter(ContactUsActivity instance, ContactUsMvpPresenter<ContactUsView> presenter) {
    instance.presenter = presenter;
  }
}
