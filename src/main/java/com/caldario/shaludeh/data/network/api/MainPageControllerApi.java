/*
 * Declares the paged GET feeds of the main page: the combined feed, news, project and survey
 * suggestions for a user, and a guest feed. Every call shares the q, page, size and sort query
 * values and answers with a PagedApiResponse of AdInfo. One list handler can therefore serve every
 * feed.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.AdInfo;
import unnamed.ApiCall;
import unnamed.PagedApiResponse;

public interface MainPageControllerApi {

    /**
     * A null userId, q, page or size is left out of the query string rather than sent empty, and a
     * null or empty sort list adds no sort parameter.
     */
    @GET("api/mainpage/get")
    ApiCall<PagedApiResponse<AdInfo>>
    get(@Query(value = "userId") String userId,
        @Query(value = "q") String q,
        @Query(value = "page") Integer page,
        @Query(value = "size") Integer size,
        @Query(value = "sort") List<String> sort);

    @GET("api/mainpage/getNewsPostSuggestions")
    ApiCall<PagedApiResponse<AdInfo>>
    getNewsPostSuggestions(@Query(value = "userId") String userId,
                           @Query(value = "q") String q,
                           @Query(value = "page") Integer page,
                           @Query(value = "size") Integer size,
                           @Query(value = "sort") List<String> sort);

    @GET("api/mainpage/getProjectPostSuggestions")
    ApiCall<PagedApiResponse<AdInfo>>
    getProjectPostSuggestions(@Query(value = "userId") String userId,
                              @Query(value = "q") String q,
                              @Query(value = "page") Integer page,
                              @Query(value = "size") Integer size,
                              @Query(value = "sort") List<String> sort);

    @GET("api/mainpage/getSurveyPostSuggestions")
    ApiCall<PagedApiResponse<AdInfo>>
    getSurveyPostSuggestions(@Query(value = "userId") String userId,
                             @Query(value = "q") String q,
                             @Query(value = "page") Integer page,
                             @Query(value = "size") Integer size,
                             @Query(value = "sort") List<String> sort);

    /**
     * The only feed here with no userId parameter.
     */
    @GET("api/mainpage/guestMainPage")
    ApiCall<PagedApiResponse<AdInfo>>
    guestMainPage(@Query(value = "q") String q,
                  @Query(value = "page") Integer page,
                  @Query(value = "size") Integer size,
                  @Query(value = "sort") List<String> sort);

}
