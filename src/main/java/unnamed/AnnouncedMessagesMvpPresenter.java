package unnamed;

/**
 * Contract of the "my messages" list: the announcements, page by page, and what happens when the
 * user comes to the list.
 */
public interface AnnouncedMessagesMvpPresenter<V extends AnnouncedMessagesView> extends MvpPresenter<V>, ProfileViewContract<V> {

    DataSource<Notification2> getDataSource();

    /** The list became visible to the user. */
    void onUserVisible();
}
