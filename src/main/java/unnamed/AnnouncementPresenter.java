package unnamed;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the announcements screen. Its tab badges are the waiting counters that the main
 * shell last fetched (EventControllerApi.getWaitingCount).
 */
public class AnnouncementPresenter<V extends AnnouncementView> extends BasePresenter<V> implements AnnouncementMvpPresenter<V> {

    @Inject
    public AnnouncementPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    public BadgeCount getBadgeCount() {
        BadgeCount badgeCount = dataManager.getValue(AppConfigStore.waitingCount);
        return badgeCount != null ? badgeCount : BadgeCount.builder().build();
    }

    @Override
    public String getMessagesBadge() {
        int count = getBadgeCount().getAnnouncementCount();
        return count > 0 ? String.valueOf(count) : "";
    }

    @Override
    public String getConnectionRequestsBadge() {
        int count = getBadgeCount().getRequestConnectionCount();
        return count > 0 ? String.valueOf(count) : "";
    }
}
