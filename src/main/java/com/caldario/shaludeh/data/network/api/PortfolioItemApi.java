/*
 * Declares the portfolio item endpoints: add one or many, fetch one, list a user's items, update
 * and remove. Every path starts with a slash, so Retrofit resolves it against the root of the base
 * URL's host and drops any path segments the base URL carries.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.PagedApiResponse;
import unnamed.PortfolioItem;
import unnamed.PortfolioItemRemoveRequest;
import unnamed.PortfolioItemRequest;

public interface PortfolioItemApi {

    @POST("/api/portfolio/addPortfolioItem")
    ApiCall<ApiResponse<Boolean>>
    addPortfolioItem(@Body PortfolioItemRequest portfolioItemRequestDto);

    /**
     * Sends the whole list as one request body and answers with an Integer rather than the Boolean
     * the other writes return.
     */
    @POST("/api/portfolio/addPortfolioItems")
    ApiCall<ApiResponse<Integer>>
    addPortfolioItems(@Body List<PortfolioItemRequest> list);

    /**
     * The only GET here; the item is chosen by the id query value.
     */
    @GET("/api/portfolio/getPortfolioItem")
    ApiCall<ApiResponse<PortfolioItem>>
    getPortfolioItem(@Query(value = "id") String id);

    /**
     * Although it is a POST, it sends no body; the owner and the paging values all go in the query
     * string.
     */
    @POST("/api/portfolio/getPortfolioItems")
    ApiCall<PagedApiResponse<PortfolioItem>>
    getPortfolioItems(@Query(value = "baseUserId") String baseUserId,
                      @Query(value = "q") String q,
                      @Query(value = "page") Integer page,
                      @Query(value = "size") Integer size,
                      @Query(value = "sort") List<String> sort);

    @POST("/api/portfolio/removePortfolioItem")
    ApiCall<ApiResponse<Boolean>>
    removePortfolioItem(@Body PortfolioItemRemoveRequest request);

    @POST("/api/portfolio/updatePortfolioItem")
    ApiCall<ApiResponse<Boolean>>
    updatePortfolioItem(@Body PortfolioItemRequest portfolioItemRequestDto);

}
