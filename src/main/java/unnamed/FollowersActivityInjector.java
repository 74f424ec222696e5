package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.follow.FollowersActivity;

/**
 * Sets the injected fields of FollowersActivity.
 */
public final class FollowersActivityInjector {

  public static void injectPresenter(FollowersActivity instance, RatingView<FollowersMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(FollowersActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
