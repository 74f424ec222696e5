package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.submitRate.SubmitRateActivity;

/**
 * Sets the injected fields of SubmitRateActivity.
 */
public final class SubmitRateActivityInjector {

  public static void injectPresenter(SubmitRateActivity instance, SubmitRateMvpPresenter<SubmitRateView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(SubmitRateActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
