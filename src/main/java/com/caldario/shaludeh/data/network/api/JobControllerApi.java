/*
 * Declares the job opportunity endpoints: add, fetch, list, update and remove, plus a paged list
 * of jobs related to a given one. Writes send a JobOpportunityRequest body, while lookup and
 * removal pass jobId in the query string.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.JobOpportunityDto;
import unnamed.JobOpportunityRequest;
import unnamed.JobSearchRequest;
import unnamed.PagedApiResponse;

public interface JobControllerApi {

    @POST("api/job/addJobOpportunity")
    ApiCall<ApiResponse<JobOpportunityDto>>
    addJobOpportunity(@Body JobOpportunityRequest opportunity);

    /**
     * Sends the filter both as a JobSearchRequest body and as the search and q query values. Null
     * query values are dropped, and each sort entry becomes its own parameter, so a two-entry list
     * yields two sort parameters.
     */
    @POST("api/job/getJobOpportunities")
    ApiCall<PagedApiResponse<JobOpportunityDto>>
    getJobOpportunities(@Query(value = "search") String search,
                        @Body JobSearchRequest request,
                        @Query(value = "q") String q,
                        @Query(value = "page") Integer page,
                        @Query(value = "size") Integer size,
                        @Query(value = "sort") List<String> sort);

    @POST("api/job/getJobOpportunity")
    ApiCall<ApiResponse<JobOpportunityDto>>
    getJobOpportunity(@Query(value = "jobId") String jobId);

    /**
     * Unlike the other calls here this is a GET, so it carries no body, and the job is named only
     * by the jobId query value.
     */
    @GET("api/job/getRelevantJobs")
    ApiCall<PagedApiResponse<JobOpportunityDto>>
    getRelevantJobs(@Query(value = "jobId") String jobId,
                    @Query(value = "q") String q,
                    @Query(value = "page") Integer page,
                    @Query(value = "size") Integer size,
                    @Query(value = "sort") List<String> sort);

    @POST("api/job/removeJobOpportunity")
    ApiCall<ApiResponse<Boolean>>
    removeJobOpportunity(@Query(value = "jobId") String jobId);

    @POST("api/job/updateJobOpportunity")
    ApiCall<ApiResponse<JobOpportunityDto>>
    updateJobOpportunity(@Body JobOpportunityRequest request);

}
