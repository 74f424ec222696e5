package unnamed;

import io.reactivex.Observable;

/**
 * A conversation between the user (or the profile acting) and one other user: its messages, newest
 * first with a date stamp between days, sending a message and marking received ones read.
 */
public interface ConversationPresenter<V extends ConversationView> extends MvpPresenter<V>, ProfileViewContract<V> {

    void setConversation(ChatRequestBuilder conversation);

    DataSource<ConversationItem> getDataSource();

    /** Sends the text to the other user; emits the message id the server gives it. */
    Observable<String> sendMessage(String text);

    boolean isOwnMessage(ChatMessage message);

    Observable<Boolean> markAsRead(ChatMessage message);
}
