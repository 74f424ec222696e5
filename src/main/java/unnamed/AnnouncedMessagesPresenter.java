package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AnnouncementControllerApi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the "my messages" list: the user's announcements from AnnouncementControllerApi,
 * page by page. When the user comes to the list while announcements wait, the list is loaded
 * again and the waiting count is cleared, on the tab and on the bottom bar.
 */
public class AnnouncedMessagesPresenter<V extends AnnouncedMessagesView> extends BasePresenter<V>
        implements AnnouncedMessagesMvpPresenter<V> {

    public static final int PAGE_SIZE = 10;

    public DataSource<Notification2> dataSource;

    @Inject
    public AnnouncedMessagesPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public DataSource<Notification2> getDataSource() {
        if (dataSource == null) {
            dataSource = new DataSource<Notification2>(PAGE_SIZE) {
                @Override
                public void load(Emitter<Notification2> emitter) {
                    int page = getItems().size() / pageSize;
                    addDisposable(request(getApi(AnnouncementControllerApi.class)
                            .getAnnouncements(null, page, pageSize, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(response -> {
                                PagedApiResponse<Notification2> body = response.body();
                                List<Notification2> items = body != null && body.getItems() != null
                                        ? body.getItems() : new ArrayList<>();
                                return items;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                emitter.onDataLoaded(items);
                                emitter.onLoadCompleted();
                            }, error -> {
                                handleApiError(error);
                                emitter.onLoadFailed(TextUtils.isEmpty(error.getMessage())
                                        ? error.toString() : error.getMessage());
                            }));
                }
            };
        }
        return dataSource;
    }

    @Override
    public void onUserVisible() {
        BadgeCount badgeCount = dataManager.getValue(AppConfigStore.waitingCount);
        if (badgeCount == null || badgeCount.getAnnouncementCount() <= 0) {
            return;
        }
        if (dataSource != null) {
            dataSource.refresh();
        }
        badgeCount.announcementCount = 0;
        dataManager.putValue(AppConfigStore.waitingCount, badgeCount);
        EventBus.getDefault().postSticky(new BadgeChangedEvent(badgeCount));
        EventBus.getDefault().post(new BadgeEvent(0));
    }
}
