package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.AdInfo;
import unnamed.ApiCall;
import unnamed.ApiResponse2;
import unnamed.IssueQuery;
import unnamed.NewsPostRequest;
import unnamed.News;
import unnamed.Post;
import unnamed.PostRequest;
import unnamed.ProjectDto;
import unnamed.ProjectPostRequest;
import unnamed.Survey;
import unnamed.SurveyPostRequest;

/**
 * Every call here is a POST, including the reads, which send an IssueQuery body.
 */
public interface IssueControllerApi {

    @POST("api/issue/addNewsPost")
    ApiCall<ApiResponse2<Boolean>>
    addNewsPost(@Body NewsPostRequest request);

    @POST("api/issue/addPost")
    ApiCall<ApiResponse2<Post>>
    addPost(@Body PostRequest request);

    @POST("api/issue/addProjectPost")
    ApiCall<ApiResponse2<Boolean>>
    addProjectPost(@Body ProjectPostRequest request);

    @POST("api/issue/addSurveyPost")
    ApiCall<ApiResponse2<Survey>>
    addSurveyPost(@Body SurveyPostRequest request);

    /**
     * getIssue, getNews, getPost, getProjectPost and getSurvey all take the same IssueQuery body.
     * Only the path and the response type differ.
     */
    @POST("api/issue/getIssue")
    ApiCall<ApiResponse2<AdInfo>>
    getIssue(@Body IssueQuery issueQuery);

    @POST("api/issue/getNewsPostSuggestions")
    ApiCall<ApiResponse2<News>>
    getNews(@Body IssueQuery issueQuery);

    @POST("api/issue/getPost")
    ApiCall<ApiResponse2<Post>>
    getPost(@Body IssueQuery issueQuery);

    @POST("api/issue/getProjectPost")
    ApiCall<ApiResponse2<ProjectDto>>
    getProjectPost(@Body IssueQuery issueQuery);

    @POST("api/issue/getSurvey")
    ApiCall<ApiResponse2<Survey>>
    getSurvey(@Body IssueQuery issueQuery);

    /**
     * Both ids are sent as query parameters, not in a body. A null id is left out of the URL.
     */
    @POST("api/issue/removeIssue")
    ApiCall<ApiResponse2<Boolean>>
    removeIssue(@Query(value = "issueId") String issueId,
                @Query(value = "authorId") String authorId);

    @POST("api/issue/updatePost")
    ApiCall<ApiResponse2<Post>>
    updatePost(@Body PostRequest request);

    @POST("api/issue/updateSurveyPost")
    ApiCall<ApiResponse2<Boolean>>
    updateSurveyPost(@Body SurveyPostRequest request);
}
