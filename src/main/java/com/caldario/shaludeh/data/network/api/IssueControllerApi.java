/*
 * Declares the issue endpoints, all of them POSTs: creating, reading, updating and removing news,
 * plain, project and survey posts. Each read sends an IssueQuery body and each write sends a typed
 * request body. removeIssue is the only call that sends its identifiers as query values.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.AdInfo;
import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.IssueQuery;
import unnamed.NewsPostRequest;
import unnamed.News;
import unnamed.Post;
import unnamed.PostRequest;
import unnamed.ProjectDto;
import unnamed.ProjectPostRequest;
import unnamed.Survey;
import unnamed.SurveyPostRequest;

public interface IssueControllerApi {

    @POST("api/issue/addNewsPost")
    ApiCall<ApiResponse<Boolean>>
    addNewsPost(@Body NewsPostRequest request);

    @POST("api/issue/addPost")
    ApiCall<ApiResponse<Post>>
    addPost(@Body PostRequest request);

    @POST("api/issue/addProjectPost")
    ApiCall<ApiResponse<Boolean>>
    addProjectPost(@Body ProjectPostRequest request);

    @POST("api/issue/addSurveyPost")
    ApiCall<ApiResponse<Survey>>
    addSurveyPost(@Body SurveyPostRequest request);

    /**
     * The generic issue lookup answers with AdInfo rather than with one of the post types.
     */
    @POST("api/issue/getIssue")
    ApiCall<ApiResponse<AdInfo>>
    getIssue(@Body IssueQuery issueQuery);

    /**
     * Maps to the getNewsPostSuggestions path rather than a getNews path, and answers with a
     * single News.
     */
    @POST("api/issue/getNewsPostSuggestions")
    ApiCall<ApiResponse<News>>
    getNews(@Body IssueQuery issueQuery);

    @POST("api/issue/getPost")
    ApiCall<ApiResponse<Post>>
    getPost(@Body IssueQuery issueQuery);

    @POST("api/issue/getProjectPost")
    ApiCall<ApiResponse<ProjectDto>>
    getProjectPost(@Body IssueQuery issueQuery);

    @POST("api/issue/getSurvey")
    ApiCall<ApiResponse<Survey>>
    getSurvey(@Body IssueQuery issueQuery);

    /**
     * Both ids go in the query string; Retrofit drops a null one from the URL instead of sending
     * it empty.
     */
    @POST("api/issue/removeIssue")
    ApiCall<ApiResponse<Boolean>>
    removeIssue(@Query(value = "issueId") String issueId,
                @Query(value = "authorId") String authorId);

    @POST("api/issue/updatePost")
    ApiCall<ApiResponse<Post>>
    updatePost(@Body PostRequest request);

    @POST("api/issue/updateSurveyPost")
    ApiCall<ApiResponse<Boolean>>
    updateSurveyPost(@Body SurveyPostRequest request);
}
