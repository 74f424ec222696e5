package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of AnnouncedMessagesPresenter.
 */
public final class AnnouncedMessagesPresenterInjector {

  public static void injectActivity(AnnouncedMessagesPresenter<AnnouncedMessagesView> instance, Activity activity) {
    instance.activity = activity;
  }
}
