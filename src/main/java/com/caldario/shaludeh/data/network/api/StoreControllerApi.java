/*
 * Lists website template samples with a paged GET whose path starts with a slash. Retrofit
 * therefore resolves it against the host root and ignores any path on the base URL, passing q,
 * page, size and sort through as query values.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.PagedApiResponse;
import unnamed.WebsiteTemplateSample;

public interface StoreControllerApi {

    @GET("/api/store/getWebsiteTemplateSamples")
    ApiCall<PagedApiResponse<WebsiteTemplateSample>>
    getWebsiteTemplateSamples(@Query(value = "q") String q,
                              @Query(value = "page") Integer page,
                              @Query(value = "size") Integer size,
                              @Query(value = "sort") List<String> sort);

}
