/*
 * Declares two province POSTs that fill a two-segment path under api/province, pass an id query
 * value and send the caller's language in an Accept-Language header.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;

public interface ProvinceControllerApi {

    /**
     * The second segment takes a city name here; Retrofit URL-encodes it, so spaces and non-Latin
     * letters are escaped. A null header is not sent.
     */
    @POST("api/province/{provinceId}/{cityName}")
    ApiCall<ApiResponse<Boolean>>
    addCity(@Header("Accept-Language") String acceptLanguage,
            @Query(value = "id") String id,
            @Path(value = "cityName") String name,
            @Path(value = "provinceId") String provinceId);

    /**
     * Fills the same path template shape as addCity, but with a city id in the second segment
     * instead of a name.
     */
    @POST("api/province/{provinceId}/{cityId}")
    ApiCall<ApiResponse<Boolean>>
    setCapital1(@Header("Accept-Language") String acceptLanguage,
                @Query(value = "id") String id,
                @Path(value = "provinceId") String provinceId,
                @Path(value = "cityId") String capitalCityId);

}
