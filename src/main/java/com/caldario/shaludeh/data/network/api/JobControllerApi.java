package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse2;
import unnamed.ItemTouchElevationUi2;
import unnamed.JobOpportunityRequest;
import unnamed.JobSearchRequest;
import unnamed.PagedApiResponse;

public interface JobControllerApi {

    @POST("api/job/addJobOpportunity")
    ApiCall<ApiResponse2<ItemTouchElevationUi2>>
    addJobOpportunity(@Body JobOpportunityRequest opportunity);

    /**
     * Filters go in the JSON body, while search, q, page, size and sort go in the query string.
     * Each sort entry becomes its own sort= parameter, and null values are left out.
     */
    @POST("api/job/getJobOpportunities")
    ApiCall<PagedApiResponse<ItemTouchElevationUi2>>
    getJobOpportunities(@Query(value = "search") String search,
                        @Body JobSearchRequest request,
                        @Query(value = "q") String q,
                        @Query(value = "page") Integer page,
                        @Query(value = "size") Integer size,
                        @Query(value = "sort") List<String> sort);

    /**
     * This read is done as a POST, with jobId sent in the query string.
     */
    @POST("api/job/getJobOpportunity")
    ApiCall<ApiResponse2<ItemTouchElevationUi2>>
    getJobOpportunity(@Query(value = "jobId") String jobId);

    @GET("api/job/getRelevantJobs")
    ApiCall<PagedApiResponse<ItemTouchElevationUi2>>
    getRelevantJobs(@Query(value = "jobId") String jobId,
                    @Query(value = "q") String q,
                    @Query(value = "page") Integer page,
                    @Query(value = "size") Integer size,
                    @Query(value = "sort") List<String> sort);

    @POST("api/job/removeJobOpportunity")
    ApiCall<ApiResponse2<Boolean>>
    removeJobOpportunity(@Query(value = "jobId") String jobId);

    @POST("api/job/updateJobOpportunity")
    ApiCall<ApiResponse2<ItemTouchElevationUi2>>
    updateJobOpportunity(@Body JobOpportunityRequest request);

}
