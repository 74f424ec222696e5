package com.caldario.shaludeh.data.network.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import unnamed.ApiObservable;
import unnamed.ApiResponse2;
import unnamed.FileContent;
import unnamed.UploadResponse;
import unnamed.MultipartForm.MultipartBody;

public interface FilesControllerApi {

    @Streaming
    @GET("file/get/{filename}")
    ApiObservable<Response<FileContent>> downloadFile(@Path("filename") String fileName);

    @GET("file/get/{fileName}")
    ApiObservable<Object> getFile(@Path("fileName") String fileName);

    @Multipart
    @POST("file/upload")
    ApiObservable<ApiResponse2<UploadResponse>> uploadFile(@Part MultipartBody file);

}
