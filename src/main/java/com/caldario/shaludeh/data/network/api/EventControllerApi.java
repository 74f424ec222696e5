/*
 * Fetches waiting badge counts from a path resolved at the host root.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.POST;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.BadgeCount;

public interface EventControllerApi {

    @POST("/api/event/getWaitingCount")
    ApiCall<ApiResponse<BadgeCount>> getWaitingCount();

}
