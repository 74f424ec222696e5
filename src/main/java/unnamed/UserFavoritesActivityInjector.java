package unnamed;

import android.graphics.Typeface;
import com.caldario.shaludeh.ui.userFavarities.UserFavoritesActivity;

/**
 * Sets the injected fields of UserFavoritesActivity.
 */
public final class UserFavoritesActivityInjector {

  public static void injectPresenter(UserFavoritesActivity instance, UserFavoritesMvpPresenter<UserFavoritesView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(UserFavoritesActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
