package unnamed;

import java.util.List;

/**
 * A new message to several recipients: who can receive it and which images may be attached.
 */
public interface SendNewMessageMvpPresenter<V extends SendNewMessageMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The user's connections, each a possible recipient. */
    DataSource<Recipient> getRecipientsLoader();

    /** The image file types that may be attached. */
    List<String> getImageConstraints();

    /** Uploads the attachments, then sends the text and their ids to every recipient at once. */
    io.reactivex.Observable<Boolean> sendMultiple(List<Recipient> recipients, String text, List<Attachment> attachments);
}
