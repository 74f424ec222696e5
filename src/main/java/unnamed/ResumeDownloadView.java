package unnamed;

/**
 * The resume download screen (DownloadResumeActivity) as its presenter sees it.
 */
public interface ResumeDownloadView extends BaseCallback {

    /** done: the download ended (or failed), so the screen's buttons come back. */
    void setLoading(boolean done);
}
