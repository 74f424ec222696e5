/*
 * Presenter for a user feed. It hands out paged loaders of posts and surveys for a user or a
 * company, and it sends like, bookmark, answer, ignore, remove, report, follow and unfollow
 * actions. Each loader is built on first use through ListBuilder with the given id and this
 * presenter, wrapped in a FeedItemMapper and cached in its field. Every action calls fetch with
 * FetchPolicy.NET_ONLY on the io scheduler and maps the Retrofit Response to the ApiResponse data
 * as a Boolean. Follow and unfollow choose the endpoint by the item's type and answer false, with
 * no request, for types they don't handle.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.CompanyApi;
import com.caldario.shaludeh.data.network.api.IssueControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class UserFeedPresenter<V extends UserFeedView> extends BasePresenter<V> implements UserFeedContract<V> {

    /**
     * Each mapper is created once per presenter and keeps the first id it was asked for.
     */
    public FeedItemMapper userSurveys;
    public FeedItemMapper userPosts;
    public FeedItemMapper companySurveys;
    public FeedItemMapper companyPosts;

    @Inject
    public Activity activity;


    @Inject
    public UserFeedPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public Navigator getNavigator() {
        // The Navigator hands each request to followEntity.
        return this::followEntity;
    }

    @Override
    public BaseUser getUserProfile() {
        return super.getDefaultProfile();
    }

    @Override
    public FeedItemMapper getCompanyPostsLoader(String companyId) {
        // Only the first call's companyId is used; later calls return the cached mapper whatever
        // id they pass, so showing another company needs a new presenter or a cleared field.
        if (companyPosts == null) {

            ListBuilder.Builder builder = ListBuilder.of(getApi(CompanyApi.class)::getPosts);
            builder.withParam(companyId);
            builder.withPresenter(this);

            // The builder turns the getPosts endpoint plus companyId into a paged source, and
            // FeedItemMapper wraps it for the feed.
            PagedCollection resources = builder.buildSource();
            companyPosts = new FeedItemMapper(resources);
        }
        return companyPosts;
    }

    @Override
    public FeedItemMapper getUserPostsLoader(String userId) {

        if (userPosts == null) {

            // Same as getCompanyPostsLoader but from the user endpoint, keyed by userId.
            ListBuilder.Builder builder = ListBuilder.of(getApi(UserControllerApi.class)::getPosts);
            builder.withParam(userId);
            builder.withPresenter(this);

            PagedCollection resources = builder.buildSource();
            userPosts = new FeedItemMapper(resources);
        }
        return userPosts;
    }

    @Override
    public FeedItemMapper getCompanySurveysLoader(String companyId) {
        if (companySurveys == null) {

            // Surveys rather than posts; caching follows the same first-id rule.
            ListBuilder.Builder builder = ListBuilder.of(getApi(CompanyApi.class)::getSurveys);
            builder.withParam(companyId);
            builder.withPresenter(this);

            PagedCollection resources = builder.buildSource();
            companySurveys = new FeedItemMapper(resources);
        }
        return companySurveys;
    }

    @Override
    public FeedItemMapper getUserSurveysLoader(String userId) {
        if (userSurveys == null) {

            // Same first-id caching, from the user surveys endpoint.
            ListBuilder.Builder builder = ListBuilder.of(getApi(UserControllerApi.class)::getSurveys);
            builder.withParam(userId);
            builder.withPresenter(this);

            PagedCollection resources = builder.buildSource();
            userSurveys = new FeedItemMapper(resources);
        }
        return userSurveys;
    }

    @Override
    public Observable<Boolean> likeIssue2(FeedContent feedContent) {

        IssueLikeRequest issueLikeRequest = IssueLikeRequest
                .builder()
                .issueId(feedContent.getId())
                .build();

        // There is no observeOn here, so results arrive on the Schedulers.io() thread and subscribers must
        // switch before touching views.
        return fetch(getApi(UserActivityControllerApi.class).likeIssue(issueLikeRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> bookmarkIssue2(FeedContent feedContent) {

        BookmarkRequest bookmarkRequest = BookmarkRequest
                .builder()
                .issueId(feedContent.getId())
                .build();

        // Like likeIssue2, there is no observeOn, so the Boolean arrives on the io thread.
        return fetch(getApi(UserActivityControllerApi.class).bookmarkIssue(bookmarkRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> answerSurvey2(SurveyAnswerRequest surveyAnswerRequest) {

        // Overwrites any userId the caller set with the signed-in user's id; the request object is
        // changed in place.
        surveyAnswerRequest.setUserId(super.getCurrentUser().getUserId());

        // observeOn comes after the body map, so Response.body runs on io and only getData runs on
        // the UI scheduler.
        return fetch(getApi(UserActivityControllerApi.class).answerSurvey(surveyAnswerRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .observeOn(getUiScheduler())
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> ignoreIssue2(String id) {

        // Unlike the other issue actions, this takes the raw issue id rather than a FeedContent.
        IgnoreRequest ignoreRequest = IgnoreRequest
                .builder()
                .issueId(id)
                .build();

        return fetch(getApi(UserActivityControllerApi.class).ignoreIssue(ignoreRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .observeOn(getUiScheduler())
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> removeIssue2(FeedContent feedContent) {

        // Sends both the issue id and its owner's id, so getOwner() must be non-null.
        return fetch(getApi(IssueControllerApi.class).removeIssue(feedContent.getId(), feedContent.getOwner().getId()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(getUiScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> reportIssue2(FeedContent feedContent, String reason) {

        // The reason string is sent as given, alongside the issue id.
        IssueReportRequest issueReportRequest = IssueReportRequest
                .builder()
                .issueId(feedContent.getId())
                .reason(reason)
                .build();

        return fetch(getApi(UserActivityControllerApi.class).reportIssue(issueReportRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .observeOn(getUiScheduler())
                .map(ApiResponse::getData);
    }


    @Override
    public Observable<Boolean> unfollowEntity(FavoriteItem favorite) {
        FollowRequestBody followRequest = FollowRequestBody
                .builder()
                .followeeId(favorite.getId())
                .build();

        // Only USER followees can be unfollowed here; any other type yields just(false) with no
        // request sent.
        switch (favorite.getType()) {
            case USER:
                return fetch(getApi(UserActivityControllerApi.class).unfollow(followRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .observeOn(getUiScheduler())
                        .map(Response::body)
                        .map(ApiResponse::getData);
        }

        // A COMPANY favorite, for example, lands here and the caller sees false.
        return Observable.just(false);
    }

    public Observable<Boolean> followEntity(FollowSuggestion followSuggestion) {

        FollowRequestBody followRequest = FollowRequestBody
                .builder()
                .followeeId(followSuggestion.getId())
                .build();

        // Each followable type has its own endpoint, and all three get the same request body.
        switch (followSuggestion.getType()) {
            case PROJECT:
                return fetch(getApi(UserActivityControllerApi.class).addProjectFollowee(followRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .observeOn(getUiScheduler())
                        .map(Response::body)
                        .map(ApiResponse::getData);

            case USER:
                return fetch(getApi(UserActivityControllerApi.class).addUserFollowee(followRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .observeOn(getUiScheduler())
                        .map(Response::body)
                        .map(ApiResponse::getData);

            case COMPANY:
                return fetch(getApi(UserActivityControllerApi.class).addCompanyFollowee(followRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .observeOn(getUiScheduler())
                        .map(Response::body)
                        .map(ApiResponse::getData);


        }
        // Types other than PROJECT, USER and COMPANY get false without contacting the server.
        return Observable.just(false);
    }


}
