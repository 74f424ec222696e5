package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.register.RegisterActivity;

/**
 * Sets the injected fields of RegisterActivity.
 */
public final class RegisterActivityInjector {

  public static void injectPresenter(RegisterActivity instance, LoginContract<LoginView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(RegisterActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
