package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.login.LoginActivity;

/**
 * Sets the injected fields of LoginActivity.
 */
public final class LoginActivityInjector {

  public static void injectPresenter(LoginActivity instance, LoginMvpPresenter<LoadingView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(LoginActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
