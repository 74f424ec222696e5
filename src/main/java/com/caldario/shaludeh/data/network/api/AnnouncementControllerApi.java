/*
 * Retrofit endpoint for paged announcements.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.Notification2;
import unnamed.ApiCall;
import unnamed.PagedApiResponse;

public interface AnnouncementControllerApi {

    /**
     * The leading slash resolves the path from the host root, ignoring any path in the base URL.
     */
    @GET("/api/announcement/getAnnouncements")
    ApiCall<PagedApiResponse<Notification2>> getAnnouncements(@Query("q") String query, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

}
