/*
 * Looks up a resume with a GET to a root-relative path outside the api prefix. It sends search,
 * province and paging filters as query values, yet answers with a single BaseUser in an
 * ApiResponse rather than a paged list.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.BaseUser;

public interface ProfileControllerApi {

    @GET("/profile/getResume")
    ApiCall<ApiResponse<BaseUser>>
    getResume(@Query(value = "search") String search,
              @Query(value = "provinceId") String provinceId,
              @Query(value = "q") String q,
              @Query(value = "page") Integer page,
              @Query(value = "size") Integer size,
              @Query(value = "sort") List<String> sort);

}
