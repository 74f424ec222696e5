package unnamed;

/**
 * The announcements screen (FragAnnouncement: my messages and connection requests tabs) as its
 * presenter sees it.
 */
public interface AnnouncementView extends ExtendedListener2 {
}
