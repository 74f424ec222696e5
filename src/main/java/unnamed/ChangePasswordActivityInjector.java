package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.changePassword.ChangePasswordActivity;

/**
 * Sets the injected fields of ChangePasswordActivity.
 */
public final class ChangePasswordActivityInjector {

  public static void injectPresenter(ChangePasswordActivity instance, Wrapper<Payload> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(ChangePasswordActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
