package unnamed;

import android.net.Uri;
import io.reactivex.Observable;

/**
 * Actions on feed items, comments, favorites, ads and the account for a view of type V. Each
 * returns an Observable, except loadComments, which returns a PageLoader.
 */
public interface ApiService<V extends ApiServiceView> extends ProfileViewContract<V> {

    Observable<Boolean> addFavorite(FavoriteItem item);

    Observable<Boolean> vote(FeedContent item);

    Observable<Boolean> votePartially(FeedContent item, String ownerConfirmation);

    Observable<Boolean> unvote(FeedContent item);

    Observable<Boolean> leaveComment(ReadyComment comment);

    Observable<Boolean> updateComment(ReadyComment comment);

    Observable<Boolean> deleteComment(String accountId);

    PageLoader<ReadyComment> loadComments(String itemId);

    Observable<Boolean> reportItem(SurveyAnswerRequest reportData);

    Observable<AdInfo> fetchAd(String s);

    Observable<Boolean> deleteAccount(String phone);

    Observable<Uri> uploadAvatar(Attachment attachment);
}
