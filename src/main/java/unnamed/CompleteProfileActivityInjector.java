package unnamed;

import com.caldario.shaludeh.ui.completeProfile.CompleteProfileActivity;

/**
 * Sets the injected fields of CompleteProfileActivity.
 */
public final class CompleteProfileActivityInjector {

  public static void injectPresenter(CompleteProfileActivity instance, CompleteProfileMvpPresenter<CompleteProfileView> presenter) {
    instance.presenter = presenter;
  }
}
