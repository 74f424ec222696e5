/*
 * Retrofit endpoints for app-level actions: rating, a business-card print request, the entrance
 * dialog, version details and technical reports. Each returns an ApiCall wrapping an ApiResponse,
 * and its relative path resolves under the base URL.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.Announcement;
import unnamed.AppRatingRequest;
import unnamed.AppUpdateInfo;
import unnamed.EntranceDialogRequest;
import unnamed.TechnicalReport;
import unnamed.VersionDetailsRequest;

public interface AppControllerApi {

    @POST("api/app/addAppRating")
    ApiCall<ApiResponse<Boolean>> addAppRating(@Body AppRatingRequest body);

    /**
     * The only GET here, and it takes no parameters, so the request carries no body.
     */
    @GET("api/app/addBusinessCardPrintRequest")
    ApiCall<ApiResponse<Boolean>> addBusinessCardPrintRequest();

    @POST("api/app/getEntranceDialog")
    ApiCall<ApiResponse<Announcement>> getEntranceDialog(@Body EntranceDialogRequest body);

    @POST("api/app/getVersionDetails")
    ApiCall<ApiResponse<AppUpdateInfo>> getVersionDetails(@Body VersionDetailsRequest body);

    @POST("api/app/newTechnicalReport")
    ApiCall<ApiResponse<Boolean>> newTechnicalReport(@Body TechnicalReport body);

}
