package unnamed;

import io.reactivex.Observable;

/**
 * What the recent-activity screens ask of their presenter: a user's or company's posts and
 * surveys as feed lists, and (besides the feed-list actions of Presenter3) liking, bookmarking,
 * hiding, removing and reporting items, answering surveys and following or unfollowing.
 */
public interface UserFeedContract<V extends UserFeedView> extends MvpPresenter<V>, ProfileViewContract<V>, Presenter3 {

    Navigator getNavigator();

    BaseUser getUserProfile();

    FeedItemMapper getCompanyPostsLoader(String companyId);

    FeedItemMapper getUserPostsLoader(String userId);

    FeedItemMapper getCompanySurveysLoader(String companyId);

    FeedItemMapper getUserSurveysLoader(String userId);

    Observable<Boolean> likeIssue2(FeedContent feedContent);

    Observable<Boolean> bookmarkIssue2(FeedContent feedContent);

    Observable<Boolean> answerSurvey2(SurveyAnswerRequest surveyAnswerRequest);

    Observable<Boolean> ignoreIssue2(String id);

    Observable<Boolean> removeIssue2(FeedContent feedContent);

    Observable<Boolean> reportIssue2(FeedContent feedContent, String reason);

    Observable<Boolean> unfollowEntity(FavoriteItem favorite);
}
