package unnamed;

import java.util.List;

/**
 * What a survey editor asks of its presenter: the survey's options, the accepted image types,
 * the picked files as attachments and the upload tasks of the attachments (AttachmentListener),
 * and sending the survey.
 */
public interface NewSurveyMvpPresenter<V extends BaseCallback> extends MvpPresenter<V>, ProfileViewContract<V>, AttachmentListener {

    /** The options entered so far; the last row is the empty entry row. */
    List<SurveyAnswer> getOptions();

    /** Fills the entry row with the text and adds a new empty entry row after it. */
    void addOption(String text);

    /** The image types (file extensions, lower case) that may be attached. */
    List<String> getUploadLimit();

    /** The files picked in the file chooser, as attachments ready to upload. */
    List<Attachment> toAttachments(List<?> uris);

    /**
     * Uploads the new images and files, then publishes the survey (or updates it when the
     * request carries an id); the screen closes when it is sent.
     */
    void submitSurvey(List<Attachment> images, List<Attachment> files, SurveyPostRequest request);
}
