package unnamed;

/**
 * Contract of the announcements screen: the badges of its two tabs.
 */
public interface AnnouncementMvpPresenter<V extends AnnouncementView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Waiting announcements ("my messages") as text, empty when there are none. */
    String getMessagesBadge();

    /** Waiting connection requests as text, empty when there are none. */
    String getConnectionRequestsBadge();
}
