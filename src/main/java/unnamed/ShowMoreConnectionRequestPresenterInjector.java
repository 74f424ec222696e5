package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ShowMoreConnectionRequestPresenter.
 */
public final class ShowMoreConnectionRequestPresenterInjector {

  public static void injectActivity(ShowMoreConnectionRequestPresenter<ShowMoreRequestsView> instance, Activity activity) {
    instance.activity = activity;
  }
}
