package unnamed;

import android.net.Uri;
import io.reactivex.Observable;

/**
 * Actions on feed items, comments, favorites, ads and the account for a view of type V. Each
 * returns an Observable, except loadComments, which returns a PageLoader.
 */
public interface ApiService<V extends ApiServiceView> extends MvpPresenter<V>, ProfileViewContract<V> {

    Observable<Boolean> addFavorite(FavoriteItem item);

    Observable<Boolean> visitIssue(String issueId);

    Observable<Boolean> voteWithReason(FeedContent item, String ownerConfirmation);

    Observable<Boolean> unvote(FeedContent item);

    /** Likes the post, or takes the like back, as its liked flag now says. */
    Observable<Boolean> toggleLike(FeedContent item);

    Observable<Boolean> leaveComment(ReadyComment comment);

    Observable<Boolean> updateComment(ReadyComment comment);

    Observable<Boolean> deleteComment(String accountId);

    PageLoader<ReadyComment> getCommentLoader(String itemId);

    Observable<Boolean> reportItem(SurveyAnswerRequest reportData);

    Observable<AdInfo> fetchAd(String s);

    Observable<Boolean> disableUser(BaseUser user);

    Observable<Uri> downloadAttachment(Attachment attachment);
}
