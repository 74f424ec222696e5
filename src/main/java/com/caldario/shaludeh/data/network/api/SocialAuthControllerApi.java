/*
 * Declares the social sign-in POSTs, each sending one String as the request body and answering
 * with an AuthToken in an ApiResponse. How that string is written to the wire depends on the
 * converter registered with Retrofit.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.AuthToken;

public interface SocialAuthControllerApi {

    @POST("api/auth/facebook")
    ApiCall<ApiResponse<AuthToken>>
    facebook(@Body String body);

    @POST("api/auth/google")
    ApiCall<ApiResponse<AuthToken>>
    google(@Body String body);

    @POST("api/auth/linkedin")
    ApiCall<ApiResponse<AuthToken>>
    linkedin(@Body String userResponse);
}
