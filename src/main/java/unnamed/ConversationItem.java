package unnamed;

/**
 * A row of a conversation: a chat message or a date line between messages.
 */
public interface ConversationItem {
}
