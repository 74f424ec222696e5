package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;

/**
 * Sets the injected fields of RecentActivity.
 */
public final class RecentActivityInjector {

  public static void injectPresenter(RecentActivity instance, UserFeedContract<UserFeedView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(RecentActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
