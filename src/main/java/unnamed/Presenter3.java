package unnamed;

import com.caldario.shaludeh.data.network.api.IssueControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * What the feed list (AdMainList) and its like listeners ask of the presenter of the screen that
 * shows the list: the signed-in user and the actions on a feed item. Every action is sent to the
 * server and emits the server's answer; a presenter built on BasePresenter gets them as they are.
 */
public interface Presenter3 {

    /** The profile the user acts as. */
    BaseUser getCurrentProfile();

    boolean isCurrentUser(BaseUser user);

    <T> T getApi(Class<T> apiClass);

    <R> Observable<Response<R>> request(ApiCall<R> call, FetchPolicy fetchPolicy);

    /** Sends a request whose answer is a plain flag; a missing answer counts as false. */
    default Observable<Boolean> sendFlagRequest(ApiCall<ApiResponse<Boolean>> call) {
        return request(call, FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ApiResponse<Boolean> body = response.body();
                    return body != null && Boolean.TRUE.equals(body.getData());
                });
    }

    /** Follows the author of a suggestion card (users, companies and projects each their own way). */
    default Navigator getFollowPresenter() {
        return suggestion -> {
            FollowRequestBody request = FollowRequestBody.builder().followeeId(suggestion.getId()).build();
            UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
            UserType type = suggestion.getType() != null ? suggestion.getType() : UserType.USER;
            switch (type) {
                case COMPANY:
                    return sendFlagRequest(api.addCompanyFollowee(request));
                case PROJECT:
                    return sendFlagRequest(api.addProjectFollowee(request));
                default:
                    return sendFlagRequest(api.addUserFollowee(request));
            }
        };
    }

    /** Follows the author of a feed item. */
    default Observable<Boolean> followUser(BaseUser author) {
        FollowRequestBody request = FollowRequestBody.builder().followeeId(author.getId()).build();
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        return author.getType() == UserType.COMPANY
                ? sendFlagRequest(api.addCompanyFollowee(request))
                : author.getType() == UserType.PROJECT
                        ? sendFlagRequest(api.addProjectFollowee(request))
                        : sendFlagRequest(api.addUserFollowee(request));
    }

    /** Likes or takes back the like of a post or survey; the server toggles the like. */
    default Observable<Boolean> likeIssue(FeedContent content) {
        return sendFlagRequest(getApi(UserActivityControllerApi.class)
                .likeIssue(IssueLikeRequest.builder().issueId(content.getId()).build()));
    }

    default Observable<Boolean> likeNews(News news) {
        return likeIssue(news);
    }

    /**
     * The item's bookmark flag is already flipped by the list: a bookmarked item is saved, any
     * other is taken out of the bookmarks.
     */
    default Observable<Boolean> bookmark(FeedContent content) {
        UserActivityControllerApi api = getApi(UserActivityControllerApi.class);
        return content.isBookmarked()
                ? sendFlagRequest(api.bookmarkIssue(BookmarkRequest.builder().issueId(content.getId()).build()))
                : sendFlagRequest(api.unbookmarkIssue(content.getId()));
    }

    /** Sends the chosen answer of a survey as the signed-in user. */
    default Observable<Boolean> submitSurveyAnswer(SurveyAnswerRequest answerRequest) {
        return sendFlagRequest(getApi(UserActivityControllerApi.class).answerSurvey(answerRequest));
    }

    default Observable<Boolean> reportAbuse(FeedContent content, String reason) {
        return sendFlagRequest(getApi(UserActivityControllerApi.class).reportIssue(
                IssueReportRequest.builder().issueId(content.getId()).reason(reason).build()));
    }

    /** Removes one of the user's own posts or surveys. */
    default Observable<Boolean> deletePost(FeedContent content) {
        BaseUser owner = content.getOwner() != null ? content.getOwner() : content.getAuthor();
        return sendFlagRequest(getApi(IssueControllerApi.class)
                .removeIssue(content.getId(), owner != null ? owner.getId() : null));
    }

    /** Hides an item from the user's feed; the server leaves it out from now on. */
    default Observable<Boolean> removePost(String issueId) {
        return sendFlagRequest(getApi(UserActivityControllerApi.class)
                .ignoreIssue(IgnoreRequest.builder().issueId(issueId).build()));
    }
}
