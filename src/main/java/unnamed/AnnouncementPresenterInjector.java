package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of AnnouncementPresenter.
 */
public final class AnnouncementPresenterInjector {

  public static void injectActivity(AnnouncementPresenter<AnnouncementView> instance, Activity activity) {
    instance.activity = activity;
  }
}
