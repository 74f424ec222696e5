/*
 * Retrofit endpoints for comments on company, user and project profiles and on issues, plus
 * leaving, replying, updating and deleting comments. The four list calls take an owner id and the
 * usual q, page, size and sort parameters and return pages of ReadyComment.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.PagedApiResponse;
import unnamed.ReadyComment;

public interface CommentControllerApi {

    @POST("api/v1/comment/getCompanyProfileComments")
    ApiCall<PagedApiResponse<ReadyComment>> getCompanyProfileComments(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/v1/comment/getIssueComments")
    ApiCall<PagedApiResponse<ReadyComment>> getIssueComments(@Query("issueId") String issueId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * projectId fills a path segment instead of a query parameter. Retrofit URL-encodes it and
     * rejects a null value with an exception instead of omitting it.
     */
    @POST("api/v1/comment/getProjectProfileComments/{projectId}")
    ApiCall<PagedApiResponse<ReadyComment>> getProjectProfileComments(@Path("projectId") String projectId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/v1/comment/getUserProfileComments")
    ApiCall<PagedApiResponse<ReadyComment>> getUserProfileComments(@Query("userId") String userId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * ReadyComment is the body for leaving, replying to a profile comment and updating alike.
     */
    @POST("api/v1/comment/leave")
    ApiCall<ApiResponse<Boolean>> leaveComment(@Body ReadyComment body);

    /**
     * Unlike replyProfileComment, this sends its data as a single dto string in the query, not as
     * a ReadyComment body.
     */
    @POST("api/v1/comment/reply")
    ApiCall<ApiResponse<Boolean>> reply(@Query("dto") String dto);

    @POST("api/v1/comment/replyProfileComment")
    ApiCall<ApiResponse<Boolean>> replyProfileComment(@Body ReadyComment body);

    @POST("api/v1/comment/updateComment")
    ApiCall<ApiResponse<Boolean>> updateComment(@Body ReadyComment body);

    /**
     * Identifies the comment only by the commentId query parameter.
     */
    @POST("api/v1/comment/deleteComment")
    ApiCall<ApiResponse<Boolean>> deleteComment(@Query("commentId") String commentId);

}
