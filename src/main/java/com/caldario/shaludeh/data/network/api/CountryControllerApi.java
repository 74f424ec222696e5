/*
 * Retrofit endpoints for adding countries and provinces and for setting a country's capital city.
 * Every call passes its fields as query parameters plus an Accept-Language header and returns
 * ApiResponse of Boolean.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;

public interface CountryControllerApi {

    /**
     * The header value is given per call; Retrofit omits the header when it is null.
     */
    @POST("api/country/addCountry")
    ApiCall<ApiResponse<Boolean>> addCountry(
            @Header("Accept-Language") String acceptLanguage,
            @Query("id") String id,
            @Query("name") String name,
            @Query("code") String code
    );

    @POST("api/country/addProvince")
    ApiCall<ApiResponse<Boolean>> addProvince(
            @Header("Accept-Language") String acceptLanguage,
            @Query("id") String id,
            @Query("name") String name,
            @Query("countryId") String countryId
    );

    @POST("api/country/setCapital")
    ApiCall<ApiResponse<Boolean>> setCapital(
            @Header("Accept-Language") String acceptLanguage,
            @Query("id") String id,
            @Query("countryId") String countryId,
            @Query("capitalCityId") String capitalCityId
    );

}
