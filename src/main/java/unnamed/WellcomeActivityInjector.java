package unnamed;

import com.caldario.shaludeh.ui.wellcome.WellcomeActivity;

/**
 * Sets the injected fields of WellcomeActivity.
 */
public final class WellcomeActivityInjector {

  public static void injectPresenter(WellcomeActivity instance, WellcomeMvpPresenter<WellcomeView> presenter) {
    instance.presenter = presenter;
  }
}
