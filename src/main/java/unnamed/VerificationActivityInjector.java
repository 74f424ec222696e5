package unnamed;

import com.caldario.shaludeh.ui.verification.VerificationActivity;

/**
 * Sets the injected fields of VerificationActivity.
 */
public final class VerificationActivityInjector {

  public static void injectPresenter(VerificationActivity instance, VerificationMvpPresenter<VerificationView> presenter) {
    instance.presenter = presenter;
  }
}
