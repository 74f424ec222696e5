/*
 * Retrofit endpoints for adding, updating and removing contacts, for reading and writing profile
 * settings and for setting a wallpaper. Paths start with a slash, so they resolve from the host
 * root and not below a path in the base URL.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.ContactInfo;
import unnamed.ProfileSetting;
import unnamed.WallpaperRequest;

public interface BaseUserController {

    @POST("/api/baseuser/addContact")
    ApiCall<ApiResponse<Boolean>> addContact(@Body ContactInfo body);

    /**
     * A POST with no body; the ProfileSetting comes back inside ApiResponse.
     */
    @POST("/api/baseuser/getProfileSettings")
    ApiCall<ApiResponse<ProfileSetting>> getProfileSettings();

    @POST("/api/baseuser/removeContact")
    ApiCall<ApiResponse<Boolean>> removeContact(@Body ContactInfo body);

    @POST("/api/baseuser/setProfileSettings")
    ApiCall<ApiResponse<Boolean>> setProfileSettings(@Body ProfileSetting body );

    @POST("/api/baseuser/setWallpaper")
    ApiCall<ApiResponse<Boolean>> setWallpaper(@Body WallpaperRequest body);

    @POST("/api/baseuser/updateContact")
    ApiCall<ApiResponse<Boolean>> updateContact(@Body ContactInfo body);

    /**
     * Takes the same ContactInfo body as updateContact but calls its own path.
     */
    @POST("/api/baseuser/updateContactSingle")
    ApiCall<ApiResponse<Boolean>> updateContactSingle(@Body ContactInfo body);

}
