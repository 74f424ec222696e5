package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.search.FragSearchPage;

/**
 * Sets the injected fields of FragSearchPage.
 */
public final class FragSearchPageInjector {

  public static void injectPresenter(FragSearchPage instance, ValueProvider<ServiceEndpoint> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FragSearchPage instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
