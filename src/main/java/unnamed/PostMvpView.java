package unnamed;

/**
 * The post editor as its presenter sees it: the attachment lists are redrawn while their uploads
 * run.
 */
public interface PostMvpView extends BaseCallback {

    void refreshAttachments();
}
