package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.main.home.FragHome;

/**
 * Sets the injected fields of FragHome.
 */
public final class FragHomeInjector {

  public static void injectPresenter(FragHome instance, HomeMvpPresenter<HomeView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecondaryTypeface(FragHome instance, Typeface secondaryTypeface) {
    instance.secondaryTypeface = secondaryTypeface;
  }

  public static void injectTypeface(FragHome instance, Typeface typeface) {
    instance.primaryTypeface = typeface;
  }
}
