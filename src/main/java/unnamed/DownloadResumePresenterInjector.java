package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of DownloadResumePresenter.
 */
public final class DownloadResumePresenterInjector {

  public static void injectActivity(DownloadResumePresenter<DownloadResumeView> instance, Activity activity) {
    instance.activity = activity;
  }
}
