/*
 * Declares the project endpoints: creation from a dto query string, a paged list of a project's
 * issues, and a profile lookup. All are POSTs with no body, and the project id fills a path
 * segment, so it must not be null.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.PagedApiResponse;
import unnamed.Issue;

public interface ProjectApi {

    @POST("api/projects/addProject")
    ApiCall<ApiResponse<Boolean>>
    addProject(@Query(value = "dto") String dto);

    /**
     * Each sort entry becomes a separate sort parameter, and null q, page or size values are
     * dropped from the URL.
     */
    @POST("api/projects/getIssues/{projectId}")
    ApiCall<PagedApiResponse<Issue>>
    getIssues1(@Path(value = "projectId") String projectId,
               @Query(value = "q") String q,
               @Query(value = "page") Integer page,
               @Query(value = "size") Integer size,
               @Query(value = "sort") List<String> sort);

    /**
     * Returns one ApiResponse but accepts the same paging parameters as getIssues1. Null ones are
     * left out.
     */
    @POST("api/projects/getProfile/{projectId}")
    ApiCall<ApiResponse<Object>>
    getProfile1(@Path(value = "projectId") String projectId,
                @Query(value = "q") String q,
                @Query(value = "page") Integer page,
                @Query(value = "size") Integer size,
                @Query(value = "sort") List<String> sort);

}
