/*
 * Streams a file from any URL as a raw ResponseBody, without buffering it whole in memory.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface DownloaderApi {

    @GET
    @Streaming
    Observable<ResponseBody> download(
            @Url String url
    );

}
