/*
 * Declares two slider endpoints: a paged GET of image items and a POST whose whole payload is one
 * dto query string.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.ImageItem;
import unnamed.PagedApiResponse;

public interface MainSliderControllerApi {

    @GET("api/mainSlider/getSliders")
    ApiCall<PagedApiResponse<ImageItem>>
    getSlider(@Query(value = "q") String q,
              @Query(value = "page") Integer page,
              @Query(value = "size") Integer size,
              @Query(value = "sort") List<String> sort);

    /**
     * The dto travels in the URL, so the caller must serialise it to a string first; Retrofit
     * URL-encodes it.
     */
    @POST("api/mainSlider/get")
    ApiCall<ApiResponse<Boolean>>
    get1(@Query(value = "dto") String dto);

}
