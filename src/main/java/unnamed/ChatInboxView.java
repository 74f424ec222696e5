package unnamed;

/**
 * The chat inbox (FragChatInbox).
 */
public interface ChatInboxView extends BaseCallback {
}
