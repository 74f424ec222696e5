package unnamed;

/**
 * Carries a chat message that arrived, for the inbox. Posted on the EventBus.
 */
public class ChatMessageEvent {

    public final ChatMessage message;

    public ChatMessageEvent(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
