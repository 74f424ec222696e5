package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.ChatApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the chat inbox. The user's own inbox is the chat box; acting as a company, the
 * company's chat box is listed. reload (after a switch of profile or a change) loads it again.
 */
public class ChatInboxPresenter<V extends ChatInboxView> extends BasePresenter<V> implements ChatInboxMvpPresenter<V> {

    @Inject
    public Activity activity;

    public ApiPageLoader<Conversation> conversations;

    @Inject
    public ChatInboxPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    /** The id of the company acting, or null for the user's own inbox. */
    public String actingCompanyId() {
        BaseUser profile = getCurrentProfile();
        User user = getCurrentUser();
        if (profile == null || TextUtils.isEmpty(profile.getId())) return null;
        if (user != null && profile.getId().equals(user.getUserId())) return null;
        return profile.getId();
    }

    @Override
    public void prepare() {
        getDataSource();
    }

    @Override
    public DataSource<Conversation> getDataSource() {
        if (conversations == null) {
            conversations = new ApiPageLoader<>(this, 20, (page, size) -> {
                String companyId = actingCompanyId();
                ChatApi api = getApi(ChatApi.class);
                return companyId == null ? api.getChatBox(null, page, size, null)
                        : api.getChatBoxOf(companyId, null, page, size, null);
            });
        }
        return conversations;
    }

    @Override
    public Observable<Object> observeUpdates() {
        return ChatMessageManager.getInstance().observeUpdates();
    }

    @Override
    public void onLoad() {
        if (conversations != null) conversations.refresh();
    }
}
