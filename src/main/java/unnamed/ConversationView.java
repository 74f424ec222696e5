package unnamed;

/**
 * The conversation screen (ChatActivity).
 */
public interface ConversationView extends BaseCallback {
}
