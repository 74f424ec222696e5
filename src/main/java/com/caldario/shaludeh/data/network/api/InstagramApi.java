/*
 * Fetches recent media for whoever owns the access token, which is sent as a query value; the
 * reply stays an untyped Object.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface InstagramApi {

    @GET("v1/users/self/media/recent/")
    Observable<Object> getPostList(@Query(value = "access_token") String token);
}
