/*
 * Declares the suggestion endpoints: connection and follow suggestions, each in a general form and
 * a ByUser form that adds a userId query value, plus the connections shared with a given user. All
 * are POSTs that send every argument in the query string and no body. All return paged responses,
 * and getCommonConnections reuses the ConnectionSuggestion item type.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ConnectionSuggestion;
import unnamed.FollowSuggestion;
import unnamed.PagedApiResponse;

public interface PersonalizationController {

    /**
     * page and size are passed through unchanged: page 2 with size 20 appends page=2 and size=20,
     * and a null page leaves that parameter off.
     */
    @POST("api/personalization/connectionSuggestions")
    ApiCall<PagedApiResponse<ConnectionSuggestion>>
    connectionSuggestions(@Query(value = "q") String q,
                          @Query(value = "page") Integer page,
                          @Query(value = "size") Integer size,
                          @Query(value = "sort") List<String> sort);

    /**
     * Same as connectionSuggestions, with the user named explicitly through the userId query
     * value.
     */
    @POST("api/personalization/connectionSuggestionsByUser")
    ApiCall<PagedApiResponse<ConnectionSuggestion>>
    connectionSuggestionsByUser(@Query(value = "userId") String userId,
                                @Query(value = "q") String q,
                                @Query(value = "page") Integer page,
                                @Query(value = "size") Integer size,
                                @Query(value = "sort") List<String> sort);

    @POST("api/personalization/followSuggestions")
    ApiCall<PagedApiResponse<FollowSuggestion>>
    followSuggestions(@Query(value = "q") String q,
                      @Query(value = "page") Integer page,
                      @Query(value = "size") Integer size,
                      @Query(value = "sort") List<String> sort);

    @POST("api/personalization/followSuggestionsByUser")
    ApiCall<PagedApiResponse<FollowSuggestion>>
    followSuggestionsByUser(@Query(value = "userId") String userId,
                            @Query(value = "q") String q,
                            @Query(value = "page") Integer page,
                            @Query(value = "size") Integer size,
                            @Query(value = "sort") List<String> sort);

    /**
     * Returns ConnectionSuggestion items, the same type as the suggestion lists, so one adapter
     * can show both.
     */
    @POST("api/personalization/getCommonConnections")
    ApiCall<PagedApiResponse<ConnectionSuggestion>>
    getCommonConnections(@Query(value = "userId") String userId,
                         @Query(value = "q") String q,
                         @Query(value = "page") Integer page,
                         @Query(value = "size") Integer size,
                         @Query(value = "sort") List<String> sort);
}
