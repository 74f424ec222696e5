package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.intro.IntroActivity;

/**
 * Sets the injected fields of IntroActivity.
 */
public final class IntroActivityInjector {

  public static void injectPresenter(IntroActivity instance, IntroMvpPresenter<IntroMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(IntroActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
