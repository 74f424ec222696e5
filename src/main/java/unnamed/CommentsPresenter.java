package unnamed;

import com.caldario.shaludeh.data.network.api.CommentControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The comments presenter: profile comments through CommentControllerApi (listing, reply, edit,
 * delete) and reactions through UserActivityControllerApi. Each profile's list is built once and
 * kept, so a reload refreshes the list the screen shows.
 */
public class CommentsPresenter<V extends PostDetailDispatcher> extends BasePresenter<V> implements DispatcherProvider<V> {

    public final Map<String, PageLoader<ReadyComment>> userComments = new HashMap<>();
    public final Map<String, PageLoader<ReadyComment>> companyComments = new HashMap<>();

    @Inject
    public CommentsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PageLoader<ReadyComment> getUserComments(String userId) {
        PageLoader<ReadyComment> loader = userComments.get(userId);
        if (loader == null) {
            loader = new ApiPageLoader<>(this, (page, size) -> getApi(CommentControllerApi.class)
                    .getUserProfileComments(userId, null, page, size, null));
            userComments.put(userId, loader);
        }
        return loader;
    }

    @Override
    public PageLoader<ReadyComment> getCompanyComments(String companyId) {
        PageLoader<ReadyComment> loader = companyComments.get(companyId);
        if (loader == null) {
            loader = new ApiPageLoader<>(this, (page, size) -> getApi(CommentControllerApi.class)
                    .getCompanyProfileComments(companyId, null, page, size, null));
            companyComments.put(companyId, loader);
        }
        return loader;
    }

    @Override
    public PageLoader<ReadyComment> forUser(String profileId) {
        return getCompanyComments(profileId);
    }

    @Override
    public Observable<Boolean> replyProfileComment(ReadyComment reply) {
        return send(getApi(CommentControllerApi.class).replyProfileComment(reply));
    }

    @Override
    public Observable<Boolean> updateComment(ReadyComment comment) {
        return send(getApi(CommentControllerApi.class).updateComment(comment));
    }

    /** Deletes the comment; once the server confirms, the profiles' lists load again without it. */
    @Override
    public Observable<Boolean> deleteComment(String commentId) {
        return send(getApi(CommentControllerApi.class).deleteComment(commentId))
                .doOnNext(deleted -> {
                    if (!deleted) return;
                    userComments.values().forEach(DataSource::reload);
                    companyComments.values().forEach(DataSource::reload);
                });
    }

    @Override
    public Observable<Boolean> likeComment(ReadyComment comment, boolean like) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        if (!like) return send(api.removeLikeComment(comment.getId()));
        CommentLikeRequest request = new CommentLikeRequest();
        request.commentId = comment.getId();
        return send(api.likeComment(request));
    }

    @Override
    public Observable<Boolean> dislikeComment(ReadyComment comment, boolean dislike) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        if (!dislike) return send(api.removeDislikeComment(comment.getId()));
        CommentDislikeRequest request = new CommentDislikeRequest();
        request.commentId = comment.getId();
        return send(api.dislikeComment(request));
    }

    @Override
    public DataManager2 getConfig() {
        return getDataManager();
    }

    /** Sends the call; true when the server confirms it. */
    public Observable<Boolean> send(ApiCall<ApiResponse<Boolean>> call) {
        return request(call, FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(response -> Boolean.TRUE.equals(response.getData()));
    }
}
