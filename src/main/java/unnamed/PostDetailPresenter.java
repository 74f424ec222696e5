package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.CommentControllerApi;
import com.caldario.shaludeh.data.network.api.FilesControllerApi;
import com.caldario.shaludeh.data.network.api.IssueControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The post-detail presenter: loads a post (IssueControllerApi.getIssue), records the visit, the
 * post's comments (CommentControllerApi), bookmarking, reporting and removing the post, voting in
 * a survey, reporting the author, and downloading the post's attachments.
 */
public class PostDetailPresenter<V extends ApiServiceView> extends BasePresenter<V> implements ApiService<V> {

    /** The comment list of each post, kept so a reload refreshes the list that is shown. */
    public final Map<String, PageLoader<ReadyComment>> commentLoaders = new HashMap<>();

    @Inject
    public PostDetailPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    public String currentUserId() {
        User user = getCurrentUser();
        return user != null ? user.getUserId() : null;
    }

    /** Sends the call; true when the server confirms it. */
    public Observable<Boolean> send(ApiCall<ApiResponse<Boolean>> call) {
        return request(call, FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    /** Follows the profile. */
    @Override
    public Observable<Boolean> addFavorite(FavoriteItem item) {
        FollowRequestBody body = FollowRequestBody.builder().followeeId(item.getId()).targetId(item.getId()).build();
        body.userId = currentUserId();
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        return send(item.getType() == UserType.COMPANY ? api.addCompanyFollowee(body)
                : item.getType() == UserType.PROJECT ? api.addProjectFollowee(body) : api.addUserFollowee(body));
    }

    @Override
    public Observable<Boolean> visitIssue(String issueId) {
        return send(getApi(UserActivityControllerApi.class).visitIssue(currentUserId(), issueId))
                .onErrorReturnItem(false);
    }

    /** Reports the post, giving the reason. */
    @Override
    public Observable<Boolean> voteWithReason(FeedContent item, String reason) {
        return send(getApi(UserActivityControllerApi.class)
                .reportIssue(IssueReportRequest.builder().issueId(item.getId()).reason(reason).build()));
    }

    /** Bookmarks the post, or removes the bookmark, as its bookmark flag now says. */
    @Override
    public Observable<Boolean> unvote(FeedContent item) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        return send(item.isBookmarked()
                ? api.bookmarkIssue(BookmarkRequest.builder().issueId(item.getId()).build())
                : api.unbookmarkIssue(item.getId()));
    }

    @Override
    public Observable<Boolean> toggleLike(FeedContent item) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        return send(item.isLiked()
                ? api.likeIssue(IssueLikeRequest.builder().issueId(item.getId()).build())
                : api.removeLikeIssue(item.getId()));
    }

    @Override
    public Observable<Boolean> leaveComment(ReadyComment comment) {
        return send(getApi(CommentControllerApi.class).leaveComment(comment));
    }

    @Override
    public Observable<Boolean> updateComment(ReadyComment comment) {
        return send(getApi(CommentControllerApi.class).updateComment(comment));
    }

    /** Removes the signed-in user's post. */
    @Override
    public Observable<Boolean> deleteComment(String issueId) {
        return send(getApi(IssueControllerApi.class).removeIssue(issueId, currentUserId()));
    }

    @Override
    public PageLoader<ReadyComment> getCommentLoader(String issueId) {
        PageLoader<ReadyComment> loader = commentLoaders.get(issueId);
        if (loader == null) {
            loader = new ApiPageLoader<>(this, (page, size) -> getApi(CommentControllerApi.class)
                    .getIssueComments(issueId, null, page, size, null));
            commentLoaders.put(issueId, loader);
        }
        return loader;
    }

    /** Votes for the survey's answer as the signed-in user. */
    @Override
    public Observable<Boolean> reportItem(SurveyAnswerRequest answer) {
        answer.userId = currentUserId();
        return send(getApi(UserActivityControllerApi.class).answerSurvey(answer));
    }

    /** The post with the id, whatever its kind. */
    @Override
    public Observable<AdInfo> fetchAd(String issueId) {
        IssueQuery query = new IssueQuery();
        query.issueId = issueId;
        query.userId = currentUserId();
        return request(getApi(IssueControllerApi.class).getIssue(query), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    /** Reports the author so the account is reviewed and disabled. */
    @Override
    public Observable<Boolean> disableUser(BaseUser user) {
        return send(getApi(UserActivityControllerApi.class).reportUser(new ReportUserDto(user.getId(), currentUserId())));
    }

    /**
     * Downloads the attachment into the app's files, telling the screen how far it has got, and
     * emits the local file's uri.
     */
    @Override
    public Observable<Uri> downloadAttachment(Attachment attachment) {
        String url = attachment.getUrl();
        String fileName = Uri.parse(url).getLastPathSegment();
        return getApi(FilesControllerApi.class).downloadFile(fileName)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new HttpException(response);
                    }
                    File dir = getActivity() != null ? getActivity().getExternalFilesDir(null) : null;
                    if (dir == null) dir = new File(System.getProperty("java.io.tmpdir"));
                    String title = attachment.getTitle() != null ? new File(attachment.getTitle()).getName() : null;
                    String name = !TextUtils.isEmpty(title) && !".".equals(title) && !"..".equals(title) ? title : fileName;
                    File file = new File(dir, name);
                    save(response.body(), file, attachment);
                    return Uri.fromFile(file);
                });
    }

    public void save(ResponseBody body, File file, Attachment attachment) throws IOException {
        long total = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                int percent = total > 0 ? (int) (read * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    notifyProgress(percent, attachment);
                }
            }
        }
        notifyProgress(100, attachment);
    }

    public void notifyProgress(int percent, Attachment attachment) {
        V screen = view;
        if (screen != null) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> screen.onDownloadProgress(percent, attachment));
        }
    }
}
