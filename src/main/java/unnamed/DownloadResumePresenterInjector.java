package unnamed;

import android.app.Activity;

/**
 * Sets the injected fields of ResumeDownloadPresenter.
 */
public final class DownloadResumePresenterInjector {

  public static void injectActivity(ResumeDownloadPresenter<ResumeDownloadView> instance, Activity activity) {
    instance.activity = activity;
  }
}
