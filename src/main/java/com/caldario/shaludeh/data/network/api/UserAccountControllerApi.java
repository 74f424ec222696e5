/*
 * Declares the account POSTs for changing and recovering passwords, checking a username, setting
 * roles and verifying an account. Most send a typed body, but requestForgotPassword and
 * setUserRoles put the userId in the path, and verifyMe sends only a code query value.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.ChangePasswordRequest;
import unnamed.ForgotPasswordDTO;
import unnamed.UsernameCheckRequest;
import unnamed.VerifyAccountRequest;

public interface UserAccountControllerApi {

    @POST("api/auth/changePassword")
    ApiCall<ApiResponse<Boolean>>
    changePassword(@Body ChangePasswordRequest request);

    @POST("api/auth/forgotPassword")
    ApiCall<ApiResponse<Boolean>>
    forgotPassword(@Body ForgotPasswordDTO dto);

    @POST("api/auth/isUsernameFree")
    ApiCall<ApiResponse<Boolean>>
    isUsernameFree(@Body UsernameCheckRequest usernameCheckRequest);

    /**
     * The userId fills the path and there is no body, so a null id fails while the request is
     * built.
     */
    @POST("api/auth/requestForgotPassword/{userId}")
    ApiCall<ApiResponse<Boolean>>
    requestForgotPassword(@Path(value = "userId") String userId);

    /**
     * The roles travel as one query string value, not a list, so unlike sort elsewhere no repeated
     * parameters are produced; a null value drops the parameter.
     */
    @POST("api/auth/setUserRoles/{userId}")
    ApiCall<ApiResponse<Boolean>>
    setUserRoles(@Path(value = "userId") String userId, @Query(value = "userRoles") String userRoles);

    @POST("api/auth/verifyAccount")
    ApiCall<ApiResponse<Boolean>>
    verifyAccount(@Body VerifyAccountRequest dto);

    /**
     * The code goes in the query string, so it appears in the request URL rather than in a body.
     */
    @POST("api/auth/verifyMe")
    ApiCall<ApiResponse<Boolean>>
    verifyMe(@Query(value = "code") String code);

}
