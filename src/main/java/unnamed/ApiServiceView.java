package unnamed;

/**
 * The post-detail screen as its presenter sees it: it is told how far the download of an
 * attachment has got.
 */
public interface ApiServiceView extends BaseCallback {

    /** progress runs from 0 to 100. */
    void onDownloadProgress(int progress, Attachment attachment);
}
