/*
 * Retrofit endpoints for chat: sending a message, marking a message delivered or seen, listing
 * conversations and paging the messages of one conversation. Conversation lists page by page
 * number, while message lists page by an offset.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.Conversation;
import unnamed.ChatMessage;
import unnamed.ChatMessage;
import unnamed.PagedApiResponse;

public interface ChatApi {

    /**
     * Takes the receiverId and messageId pair; seen below uses the same two query parameters.
     */
    @POST("api/chat/delivered")
    ApiCall<ApiResponse<Boolean>> delivered(@Query("receiverId") String receiverId, @Query("messageId") String messageId);

    /**
     * Paged with q, page, size and sort; getChatBoxOf adds a userId in front of these.
     */
    @POST("api/chat/getChatBox")
    ApiCall<PagedApiResponse<Conversation>> getChatBox(@Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/chat/getChatBoxOf")
    ApiCall<PagedApiResponse<Conversation>> getChatBoxOf(@Query("userId") String userId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * Names both fromUserId and toUserId explicitly and pages by offset rather than page;
     * getConversationWith takes only a single userId.
     */
    @POST("api/chat/getConversation")
    ApiCall<PagedApiResponse<ChatMessage>> getConversation(@Query("fromUserId") String fromUserId, @Query("toUserId") String toUserId, @Query("q") String q, @Query("offset") Integer offset, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/chat/getConversationWith")
    ApiCall<PagedApiResponse<ChatMessage>> getConversationWith(@Query("userId") String userId, @Query("q") String q, @Query("offset") Integer offset, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/chat/seen")
    ApiCall<ApiResponse<Boolean>> seen(@Query("receiverId") String receiverId, @Query("messageId") String messageId);

    /**
     * The ChatMessage goes as the request body, and the reply carries a String rather than the
     * Boolean used by the other write calls here.
     */
    @POST("api/chat/sendMessageTo")
    ApiCall<ApiResponse<String>> sendMessageTo(@Body ChatMessage body);

}
