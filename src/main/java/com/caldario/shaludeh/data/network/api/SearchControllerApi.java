/*
 * Declares the search GETs for companies, users, both together, and users and companies by job
 * industry category. Each takes a search text plus the shared q, page, size and sort query values.
 * Each answers with a paged list of BaseUser, so companies and users arrive in one type.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.BaseUser;
import unnamed.PagedApiResponse;

public interface SearchControllerApi {

    /**
     * search and q are separate query parameters; setting one does not fill the other.
     */
    @GET("api/search/getCompanies")
    ApiCall<PagedApiResponse<BaseUser>>
    getCompanies(@Query(value = "search") String search,
                 @Query(value = "q") String q,
                 @Query(value = "page") Integer page,
                 @Query(value = "size") Integer size,
                 @Query(value = "sort") List<String> sort);

    @GET("api/search/getUsers")
    ApiCall<PagedApiResponse<BaseUser>>
    getUsers(@Query(value = "search") String search,
             @Query(value = "q") String q,
             @Query(value = "page") Integer page,
             @Query(value = "size") Integer size,
             @Query(value = "sort") List<String> sort);

    /**
     * Same parameters as getUsers and getCompanies, but the server's result mixes both kinds of
     * BaseUser in one page.
     */
    @GET("api/search/getUsersAndCompanies")
    ApiCall<PagedApiResponse<BaseUser>>
    getUsersAndCompanies(@Query(value = "search") String search,
                         @Query(value = "q") String q,
                         @Query(value = "page") Integer page,
                         @Query(value = "size") Integer size,
                         @Query(value = "sort") List<String> sort);

    /**
     * Adds a provinceId filter on top of the search text; like the other values, it is dropped
     * from the URL when null.
     */
    @GET("api/search/getUsersCompaniesBasedJobIndustryCategory")
    ApiCall<PagedApiResponse<BaseUser>>
    getUsersCompaniesBasedJobIndustryCategory(@Query(value = "search") String search,
                                              @Query(value = "provinceId") String provinceId,
                                              @Query(value = "q") String q,
                                              @Query(value = "page") Integer page,
                                              @Query(value = "size") Integer size,
                                              @Query(value = "sort") List<String> sort);
}
