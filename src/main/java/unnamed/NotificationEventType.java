package unnamed;

/**
 * The kinds of push notification the chat sends; the name is the push's type key.
 */
public enum NotificationEventType {
    CHAT_MESSAGE_DELIVERY,
    CHAT_MESSAGE_NEW_CHAT_MESSAGE,
    CHAT_MESSAGE_SEEN,
    NONE
}
