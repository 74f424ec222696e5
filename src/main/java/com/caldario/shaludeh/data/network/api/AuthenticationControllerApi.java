/*
 * Retrofit endpoints for login, guest login, login verification, registration, token refresh,
 * profile switching and resending SMS or email verification codes. Every call except the two
 * resend calls returns an AuthToken inside ApiResponse; the resend calls return only a Boolean.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.AuthToken;
import unnamed.LoginRequest;
import unnamed.UserUpdateRequest;

public interface AuthenticationControllerApi {

    @POST("api/auth/guestLogin")
    ApiCall<ApiResponse<AuthToken>> guestLogin(@Body LoginRequest loginRequest);

    @POST("api/auth/login")
    ApiCall<ApiResponse<AuthToken>> login(@Body LoginRequest authRequest);

    @POST("api/auth/loginVerify")
    ApiCall<ApiResponse<AuthToken>> loginVerify(@Body LoginRequest loginRequest);

    /**
     * Takes the existing token as the token query parameter and answers with a fresh AuthToken.
     */
    @GET("api/auth/refreshToken")
    ApiCall<ApiResponse<AuthToken>> refreshToken(@Query("token") String token);

    @POST("api/auth/register")
    ApiCall<ApiResponse<AuthToken>> register(@Body UserUpdateRequest registerRequest);

    @POST("api/auth/resendEmailVerificationCode")
    ApiCall<ApiResponse<Boolean>> resendEmailVerificationCode();

    @POST("api/auth/resendSMSVerificationCode")
    ApiCall<ApiResponse<Boolean>> resendSMSVerificationCode();

    /**
     * Retrofit leaves a null query value out of the URL, so passing null sends no
     * currentManageableId at all.
     */
    @GET("api/auth/switchProfile")
    ApiCall<ApiResponse<AuthToken>> switchProfile(
            @Query("currentManageableId") String currentManageableId
    );

}
