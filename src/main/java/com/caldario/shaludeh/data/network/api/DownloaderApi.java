package com.caldario.shaludeh.data.network.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import unnamed.ApiObservable;
import unnamed.FileContent;

public interface DownloaderApi {

    @GET
    @Streaming
    ApiObservable<FileContent> download(
            @Url String url
    );

}
