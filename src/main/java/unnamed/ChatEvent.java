package unnamed;

/**
 * Carries a chat message that arrived or changed while a conversation is open. Posted on the EventBus.
 */
public class ChatEvent {

    public final ChatMessage message;

    public ChatEvent(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
