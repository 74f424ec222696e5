package unnamed;

import com.caldario.shaludeh.ui.forgetPassword.ForgetPasswordActivity;

/**
 * Sets the injected fields of ForgetPasswordActivity.
 */
public final class ForgetPasswordActivityInjector {

  public static void injectPresenter(ForgetPasswordActivity instance, ForgotPasswordMvpPresenter<ForgetPasswordView> presenter) {
    instance.presenter = presenter;
  }
}
