package unnamed;

import io.reactivex.Observable;

/**
 * The chat inbox: the conversations of the profile the user acts as, newest first, with their
 * unread counts.
 */
public interface ChatInboxMvpPresenter<V extends ChatInboxView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Builds the conversation list for the profile acting now. */
    void prepare();

    DataSource<Conversation> getDataSource();

    /** Emits when the inbox changed other than by a new message (delivery, seen, read). */
    Observable<Object> observeUpdates();
}
