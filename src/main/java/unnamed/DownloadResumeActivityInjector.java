package unnamed;

import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;

/**
 * Sets the injected fields of DownloadResumeActivity.
 */
public final class DownloadResumeActivityInjector {

  public static void injectPresenter(DownloadResumeActivity instance, DownloadResumeMvpPresenter<ResumeDownloadView> presenter) {
    instance.presenter = presenter;
  }
}
