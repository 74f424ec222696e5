package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the post editor asks of its presenter: besides the survey editing it shares with the
 * survey screen, the session's user, the accepted image types and sending a post or a survey.
 */
public interface PostMvpPresenter<V extends PostMvpView> extends NewSurveyMvpPresenter<V> {

    boolean isUserLoggedIn();

    /** The image types (file extensions, lower case) that may be attached. */
    List<String> getMaxImageSize();

    /**
     * Uploads the new images and files, then publishes the post, or edits it when the request
     * carries the id of an existing post. Completes after the post is saved.
     */
    Observable<Post> sendPost(List<Attachment> images, List<Attachment> files, PostRequest request);

    /** Publishes a survey written in the post editor; the screen closes when it is sent. */
    void sendSurvey(List<Attachment> images, List<Attachment> files, SurveyPostRequest request);
}
