package unnamed;

import android.net.Uri;

/**
 * Actions on feed items, comments, favorites, ads and the account for a view of type V. Each
 * returns an ApiObservable, except loadComments, which returns a PageLoader.
 */
public interface ApiService<V extends ApiServiceView> extends ProfileViewContract<V> {

    ApiObservable<Boolean> addFavorite(FavoriteItem item);

    ApiObservable<Boolean> vote(FeedContent item);

    ApiObservable<Boolean> votePartially(FeedContent item, String ownerConfirmation);

    ApiObservable<Boolean> unvote(FeedContent item);

    ApiObservable<Boolean> leaveComment(ReadyComment comment);

    ApiObservable<Boolean> updateComment(ReadyComment comment);

    ApiObservable<Boolean> deleteComment(String accountId);

    PageLoader<ReadyComment> loadComments(String itemId);

    ApiObservable<Boolean> reportItem(SurveyAnswerRequest reportData);

    ApiObservable<AdInfo> fetchAd(String s);

    ApiObservable<Boolean> deleteAccount(String phone);

    ApiObservable<Uri> uploadAvatar(Attachment attachment);
}
