/*
 * Declares the file service endpoints: two readers of the same file/get path and a multipart
 * upload. The readers differ only in body handling, and all three return RxJava Observables, so an
 * RxJava call adapter must be registered with Retrofit.
 */
package com.caldario.shaludeh.data.network.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import io.reactivex.Observable;
import unnamed.ApiResponse;
import okhttp3.ResponseBody;
import unnamed.UploadResponse;
import okhttp3.MultipartBody;

public interface FilesControllerApi {

    /**
     * Streams the raw body instead of buffering it in memory, and wraps it in Response so the
     * status and headers stay visible; the caller must read and close the ResponseBody.
     */
    @Streaming
    @GET("file/get/{filename}")
    Observable<Response<ResponseBody>> downloadFile(@Path("filename") String fileName);

    /**
     * Same path as downloadFile, but the body goes through the converter into an untyped Object.
     */
    @GET("file/get/{fileName}")
    Observable<Object> getFile(@Path("fileName") String fileName);

    @Multipart
    @POST("file/upload")
    Observable<ApiResponse<UploadResponse>> uploadFile(@Part MultipartBody.Part file);

}
