package unnamed;

/**
 * The new-survey screen as its presenter sees it: the image list is redrawn while its uploads
 * run.
 */
public interface NewSurveyMvpView extends BaseCallback {

    void refreshImageAdapter();
}
