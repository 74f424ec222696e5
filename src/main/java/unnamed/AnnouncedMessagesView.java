package unnamed;

/**
 * The "my messages" list (FragAnnoncedMessages) as its presenter sees it.
 */
public interface AnnouncedMessagesView extends BaseCallback {
}
