package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.main.home.homePage.homePageIssues.FragHomePageIssues;

/**
 * Sets the injected fields of FragHomePageIssues.
 */
public final class FragHomePageIssuesInjector {

  public static void injectPresenter(FragHomePageIssues instance, Holder<Item> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragHomePageIssues instance, Typeface typeface) {
    instance.mTypeface = typeface;
  }
}
