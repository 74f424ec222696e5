package unnamed;

import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The bookmarks presenter: the signed-in user's bookmarked posts and surveys from
 * UserControllerApi.getBookmarkedIssues, built once and kept.
 */
public class BookmarksPresenter<V extends AggregateInterface> extends BasePresenter<V> implements BookMarksMvpPresenter<V> {

    public PageLoader<AdInfo> bookmarks;

    @Inject
    public BookmarksPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PageLoader<AdInfo> getListData() {
        if (bookmarks == null) {
            bookmarks = new ApiPageLoader<>(this, (page, size) -> {
                User user = getCurrentUser();
                return getApi(UserControllerApi.class)
                        .getBookmarkedIssues(user != null ? user.getUserId() : null, null, page, size, null);
            });
        }
        return bookmarks;
    }
}
