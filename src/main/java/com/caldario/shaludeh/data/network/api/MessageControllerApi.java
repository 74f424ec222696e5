/*
 * Declares the messaging endpoints: paged received and sent lists for a company, a project or a
 * user, a paged conversation, and three writes for reply, send and send-multiple. The list calls
 * share one shape, an id followed by q, page, size and sort. They return a PagedApiResponse of
 * untyped Object, so callers convert the items themselves. The writes take one dto string and
 * return a Boolean ApiResponse.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.PagedApiResponse;

/**
 * All endpoints here are POSTs, ids go in the path, and every other argument is sent in the query string
 * rather than in a body.
 */
public interface MessageControllerApi {

    /**
     * The companyId must not be null: Retrofit rejects a null path argument with an
     * IllegalArgumentException while building the request, whereas null query values are simply
     * dropped.
     */
    @POST("api/message/getCompanyReceivedMessages/{companyId}")
    ApiCall<PagedApiResponse<Object>>
    getCompanyReceivedMessages(@Path(value = "companyId") String companyId,
                               @Query(value = "q") String q,
                               @Query(value = "page") Integer page,
                               @Query(value = "size") Integer size,
                               @Query(value = "sort") List<String> sort);

    @POST("api/message/getCompanySentMessages/{companyId}")
    ApiCall<PagedApiResponse<Object>>
    getCompanySentMessages(@Path(value = "companyId") String companyId,
                           @Query(value = "q") String q,
                           @Query(value = "page") Integer page,
                           @Query(value = "size") Integer size,
                           @Query(value = "sort") List<String> sort);

    /**
     * Keyed by a message id rather than by an owner id; the paging values page through what the
     * server returns for that message.
     */
    @POST("api/message/getConversation/{messageId}")
    ApiCall<PagedApiResponse<Object>>
    getConversation(@Path(value = "messageId") String messageId, @Query(value = "q") String q,
                    @Query(value = "page") Integer page,
                    @Query(value = "size") Integer size,
                    @Query(value = "sort") List<String> sort);


    @POST("api/message/getProjectReceivedMessages/{projectId}")
    ApiCall<PagedApiResponse<Object>>
    getProjectReceivedMessages(@Path(value = "projectId") String projectId,
                               @Query(value = "q") String q,
                               @Query(value = "page") Integer page,
                               @Query(value = "size") Integer size,
                               @Query(value = "sort") List<String> sort);

    @POST("api/message/getProjectSentMessages/{projectId}")
    ApiCall<PagedApiResponse<Object>>
    getProjectSentMessages(@Path(value = "projectId") String projectId, @Query(value = "q") String q,
                           @Query(value = "page") Integer page,
                           @Query(value = "size") Integer size,
                           @Query(value = "sort") List<String> sort);

    @POST("api/message/getUserReceivedMessages/{userId}")
    ApiCall<PagedApiResponse<Object>>
    getUserReceivedMessages(@Path(value = "userId") String userId,
                            @Query(value = "q") String q,
                            @Query(value = "page") Integer page,
                            @Query(value = "size") Integer size,
                            @Query(value = "sort") List<String> sort);

    @POST("api/message/getUserSentMessages/{userId}")
    ApiCall<PagedApiResponse<Object>>
    getUserSentMessages(@Path(value = "userId") String userId,
                        @Query(value = "q") String q,
                        @Query(value = "page") Integer page,
                        @Query(value = "size") Integer size,
                        @Query(value = "sort") List<String> sort);


    /**
     * The dto must already be serialised to a string, and its whole length ends up in the request
     * URL.
     */
    @POST("api/message/reply")
    ApiCall<ApiResponse<Boolean>>
    reply1(@Query(value = "dto") String dto);

    @POST("api/message/send")
    ApiCall<ApiResponse<Boolean>>
    send(@Query(value = "dto") String dto);

    /**
     * Takes the same single dto string as send and reply1.
     */
    @POST("api/message/send-multiple")
    ApiCall<ApiResponse<Boolean>>
    sendMultiple(@Query(value = "dto") String dto);

}
