/*
 * Declares the Retrofit endpoints under api/useractivity for following, connections, ratings,
 * bookmarks, likes, reports, ignores, survey answers, contact invites and issue visits. Each
 * method only describes an HTTP request, and Retrofit builds the implementation from the
 * annotations. The ApiCall return type means a call adapter for it must be registered on the
 * Retrofit instance. Paths have no leading slash, so they resolve against the base URL, which must
 * end in a slash. Every call except the listings and getServiceContacts answers with
 * ApiResponse<Boolean>, while the follower and followee listings return PagedApiResponse<Followee>
 * and share the q, page, size and sort query parameters.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.CommentDislikeRequest;
import unnamed.CommentLikeRequest;
import unnamed.CommentReportRequest;
import unnamed.CompanyReportRequest;
import unnamed.ConnectionAction;
import unnamed.ConnectionRequestDto;
import unnamed.ContactsRequest;
import unnamed.FollowRequestBody;
import unnamed.Followee;
import unnamed.IgnoreRequest;
import unnamed.IssueLikeRequest;
import unnamed.IssueReportRequest;
import unnamed.JobOpportunityReportRequest;
import unnamed.PagedApiResponse;
import unnamed.Rating;
import unnamed.ReportUserDto;
import unnamed.ServiceContact;
import unnamed.ServiceContactsRequest;
import unnamed.SurveyAnswerRequest;
import unnamed.BookmarkRequest;

public interface UserActivityControllerApi {
    /**
     * BaseUser, project and user follows all send the same FollowRequestBody. Only the endpoint
     * path decides which kind of followee is added.
     */
    @POST("api/useractivity/addCompanyFollowee")
    ApiCall<ApiResponse<Boolean>> addCompanyFollowee(
            @Body FollowRequestBody followRequest
    );

    /**
     * addConnection, confirmConnection, rejectConnection and removeConnection all post the same
     * ConnectionAction body; only the path tells the server which step of the connection is meant.
     */
    @POST("api/useractivity/addConnection")
    ApiCall<ApiResponse<Boolean>> addConnection(
            @Body ConnectionAction connectionAction
    );

    @POST("api/useractivity/addProjectFollowee")
    ApiCall<ApiResponse<Boolean>> addProjectFollowee(
            @Body FollowRequestBody followRequest
    );

    /**
     * The four addRating*To* variants pass their payload as one dto query string, so the caller
     * must serialize it beforehand; addRating instead posts a typed Rating body.
     */
    @POST("api/useractivity/addRatingCompanyToCompany")
    ApiCall<ApiResponse<Boolean>> addRatingCompanyToCompany(
            @Query("dto") String dto
    );

    @POST("api/useractivity/addRatingCompanyToUser")
    ApiCall<ApiResponse<Boolean>> addRatingCompanyToUser(
            @Query("dto") String dto
    );

    @POST("api/useractivity/addRatingUserToCompany")
    ApiCall<ApiResponse<Boolean>> addRatingUserToCompany(
            @Query("dto") String dto
    );

    @POST("api/useractivity/addRatingUserToUser")
    ApiCall<ApiResponse<Boolean>> addRatingUserToUser(
            @Query("dto") String dto
    );

    @POST("api/useractivity/addRating")
    ApiCall<ApiResponse<Boolean>> addRating(
            @Body Rating body
    );

    @POST("api/useractivity/addUserFollowee")
    ApiCall<ApiResponse<Boolean>> addUserFollowee(
            @Body FollowRequestBody followRequest
    );

    @POST("api/useractivity/answerSurvey")
    ApiCall<ApiResponse<Boolean>> answerSurvey(
            @Body SurveyAnswerRequest dto
    );

    @POST("api/useractivity/bookmarkIssue")
    ApiCall<ApiResponse<Boolean>> bookmarkIssue(
            @Body BookmarkRequest dto
    );

    /**
     * Unlike bookmarkIssue, which posts a BookmarkRequest body, the job opportunity bookmark and
     * both unbookmark calls carry their payload in the dto query string.
     */
    @POST("api/useractivity/bookmarkJobOpportunity")
    ApiCall<ApiResponse<Boolean>> bookmarkJobOpportunity(
            @Query("dto") String dto
    );

    @POST("api/useractivity/confirmConnection")
    ApiCall<ApiResponse<Boolean>> confirmConnection(
            @Body ConnectionAction connectionAction
    );

    @POST("api/useractivity/confirmFollow")
    ApiCall<ApiResponse<Boolean>> confirmFollow(
            @Body FollowRequestBody followRequest
    );

    /**
     * The four followee listings that take an Accept-Language header send it so the response can
     * be localized, and Retrofit leaves the header out when it is null. Each sort entry becomes
     * its own sort parameter, so a list of two values yields sort=a&sort=b. A null page or size is
     * omitted from the URL.
     */
    @POST("api/useractivity/getCompanyFollowees")
    ApiCall<PagedApiResponse<Followee>> getCompanyFollowees(
            @Header("Accept-Language") String acceptLanguage,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/useractivity/getFollowees")
    ApiCall<PagedApiResponse<Followee>> getFollowees(
            @Header("Accept-Language") String acceptLanguage,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Unlike getFollowees, this names the user through a userId query parameter and sends no
     * Accept-Language header.
     */
    @POST("api/useractivity/getFolloweesByUser")
    ApiCall<PagedApiResponse<Followee>> getFolloweesByUser(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Takes neither a userId nor a language header, so the request carries only the search and
     * paging parameters.
     */
    @POST("api/useractivity/getFollowers")
    ApiCall<PagedApiResponse<Followee>> getFollowers(
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Sent as GET, unlike the other listings here, so it can carry only query parameters and no
     * body.
     */
    @GET("api/useractivity/getFollowersByUser")
    ApiCall<PagedApiResponse<Followee>> getFollowersByUser(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/useractivity/getProjectFollowees")
    ApiCall<PagedApiResponse<Followee>> getProjectFollowees(
            @Header("Accept-Language") String acceptLanguage,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Returns a single ServiceContact inside ApiResponse, not a paged list.
     */
    @POST("api/useractivity/getServiceContacts")
    ApiCall<ApiResponse<ServiceContact>> getServiceContacts(
            @Body ServiceContactsRequest dto
    );

    @POST("api/useractivity/getUserFollowees")
    ApiCall<PagedApiResponse<Followee>> getUserFollowees(
            @Header("Accept-Language") String acceptLanguage,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/useractivity/inviteContacts")
    ApiCall<ApiResponse<Boolean>> inviteContacts(
            @Body ContactsRequest contactsRequest
    );

    @POST("api/useractivity/rejectConnection")
    ApiCall<ApiResponse<Boolean>> rejectConnection(
            @Body ConnectionAction connectionAction
    );

    /**
     * removeIgnore takes a dto query string, whereas ignoreIssue posts a typed IgnoreRequest body,
     * so callers build the two sides of an ignore differently.
     */
    @POST("api/useractivity/removeIgnore")
    ApiCall<ApiResponse<Boolean>> removeIgnore(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeConnection")
    ApiCall<ApiResponse<Boolean>> removeConnection(
            @Body ConnectionAction connectionAction
    );

    @POST("api/useractivity/removeCompanyFollowee")
    ApiCall<ApiResponse<Boolean>> removeCompanyFollowee(
            @Body FollowRequestBody followRequest
    );

    /**
     * The undo calls for comment and issue reactions send a dto query string, while likeComment,
     * dislikeComment and likeIssue post typed request bodies.
     */
    @POST("api/useractivity/removeDislikeComment")
    ApiCall<ApiResponse<Boolean>> removeDislikeComment(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeLikeComment")
    ApiCall<ApiResponse<Boolean>> removeLikeComment(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeLikeIssue")
    ApiCall<ApiResponse<Boolean>> removeLikeIssue(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeProjectFollowee")
    ApiCall<ApiResponse<Boolean>> removeProjectFollowee(
            @Body FollowRequestBody followRequest
    );

    @POST("api/useractivity/removeRating")
    ApiCall<ApiResponse<Boolean>> removeRating(
            @Query("dto") String dto
    );

    /**
     * All four removeReport* calls use the dto query string, although reportCompany, reportIssue
     * and reportUser post typed bodies.
     */
    @POST("api/useractivity/removeReportCompany")
    ApiCall<ApiResponse<Boolean>> removeReportCompany(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeReportIssue")
    ApiCall<ApiResponse<Boolean>> removeReportIssue(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeReportProject")
    ApiCall<ApiResponse<Boolean>> removeReportProject(
            @Query("dto") String dto
    );

    @POST("api/useractivity/removeReportUser")
    ApiCall<ApiResponse<Boolean>> removeReportUser(
            @Query("dto") String dto
    );

    @POST("api/useractivity/reportComment")
    ApiCall<ApiResponse<Boolean>> reportComment(
            @Body CommentReportRequest dto
    );

    @POST("api/useractivity/reportCompany")
    ApiCall<ApiResponse<Boolean>> reportCompany(
            @Body CompanyReportRequest dto
    );

    @POST("api/useractivity/reportIssue")
    ApiCall<ApiResponse<Boolean>> reportIssue(
            @Body IssueReportRequest dto
    );

    @POST("api/useractivity/reportJobOpportunity")
    ApiCall<ApiResponse<Boolean>> reportJobOpportunity(
            @Body JobOpportunityReportRequest dto
    );

    /**
     * reportProject is the only report action here that sends its payload as a query string
     * instead of a typed body.
     */
    @POST("api/useractivity/reportProject")
    ApiCall<ApiResponse<Boolean>> reportProject(
            @Query("dto") String dto
    );

    @POST("api/useractivity/reportUser")
    ApiCall<ApiResponse<Boolean>> reportUser(
            @Body ReportUserDto dto
    );

    /**
     * requestConnection posts a typed ConnectionRequestDto, while the plural requestConnections
     * below takes its payload as a dto query string.
     */
    @POST("api/useractivity/requestConnection")
    ApiCall<ApiResponse<Boolean>> requestConnection(
            @Body ConnectionRequestDto dto
    );

    @POST("api/useractivity/requestConnections")
    ApiCall<ApiResponse<Boolean>> requestConnections(
            @Query("dto") String dto
    );

    /**
     * Pairs with confirmConnection, but carries its payload in the dto query string rather than in
     * a ConnectionAction body.
     */
    @POST("api/useractivity/unconfirmConnection")
    ApiCall<ApiResponse<Boolean>> unconfirmConnection(
            @Query("dto") String dto
    );

    @POST("api/useractivity/ignoreIssue")
    ApiCall<ApiResponse<Boolean>> ignoreIssue(
            @Body IgnoreRequest dto
    );

    @POST("api/useractivity/unbookmarkIssue")
    ApiCall<ApiResponse<Boolean>> unbookmarkIssue(
            @Query("dto") String dto
    );

    @POST("api/useractivity/unbookmarkJobOpportunity")
    ApiCall<ApiResponse<Boolean>> unbookmarkJobOpportunity(
            @Query("dto") String dto
    );

    /**
     * A single unfollow endpoint takes the same FollowRequestBody as the add calls and sits beside
     * the kind-specific removeCompanyFollowee and removeProjectFollowee.
     */
    @POST("api/useractivity/unfollow")
    ApiCall<ApiResponse<Boolean>> unfollow(
            @Body FollowRequestBody followRequest
    );

    @POST("api/useractivity/likeComment")
    ApiCall<ApiResponse<Boolean>> likeComment(
            @Body CommentLikeRequest dto
    );

    @POST("api/useractivity/dislikeComment")
    ApiCall<ApiResponse<Boolean>> dislikeComment(
            @Body CommentDislikeRequest dto
    );

    @POST("api/useractivity/likeIssue")
    ApiCall<ApiResponse<Boolean>> likeIssue(
            @Body IssueLikeRequest dto
    );

    /**
     * Sent as GET with both identifiers in the query; a null userId or issueId is dropped from the
     * URL rather than rejected by Retrofit.
     */
    @GET("api/useractivity/visitIssue")
    ApiCall<ApiResponse<Boolean>> visitIssue(
            @Query("userId") String userId,
            @Query("issueId") String issueId
    );
}
