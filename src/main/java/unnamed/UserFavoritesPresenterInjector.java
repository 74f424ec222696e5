package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of UserFavoritesPresenter.
 */
public final class UserFavoritesPresenterInjector {

  public static void injectActivity(UserFavoritesPresenter<UserFavoritesView> instance, Activity activity) {
    instance.activity = activity;
  }
}
