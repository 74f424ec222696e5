package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Hands the chat notifications that arrive by push (a new message, a message delivered or seen)
 * to the app on the main thread: the open conversation and the inbox watch observeMessages and
 * observeUpdates, and the screens get a ChatEvent (conversation) and, for a new message, a
 * ChatMessageEvent (inbox) on the event bus.
 */
public class ChatMessageManager {

    public static final ChatMessageManager INSTANCE = new ChatMessageManager();

    public final PublishSubject<ChatMessage> messages = PublishSubject.create();
    public final PublishSubject<Object> updates = PublishSubject.create();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ChatMessageManager getInstance() {
        return INSTANCE;
    }

    /** A message was sent to the user. */
    public void onNewMessage(ChatMessage message) {
        mainHandler.post(() -> {
            messages.onNext(message);
            EventBus.getDefault().post(new ChatEvent(message));
            EventBus.getDefault().post(new ChatMessageEvent(message));
        });
    }

    /** The receiver has read a message the user sent. */
    public void onMessageSeen(ChatMessage message) {
        message.seen = true;
        message.delivered = true;
        mainHandler.post(() -> {
            messages.onNext(message);
            updates.onNext(message);
            EventBus.getDefault().post(new ChatEvent(message));
        });
    }

    /** A message the user sent has reached the receiver's device. */
    public void onMessageDelivered(ChatMessage message) {
        message.delivered = true;
        mainHandler.post(() -> {
            messages.onNext(message);
            updates.onNext(message);
            EventBus.getDefault().post(new ChatEvent(message));
        });
    }

    /** The user has read the messages of a conversation: unread counts change. */
    public void onConversationRead(ChatMessage message) {
        mainHandler.post(() -> updates.onNext(message));
    }

    /** New messages and status changes, on the main thread. */
    public Observable<ChatMessage> observeMessages() {
        return messages;
    }

    /** Changes that alter the inbox other than a new message (delivery, seen, read). */
    public Observable<Object> observeUpdates() {
        return updates;
    }
}
