/*
 * Declares the Retrofit endpoints under api/user for reading and editing a user's profile data.
 * These cover interests and subjects, skills and language skills, experience, education,
 * endorsers, avatar, biography, job and push-notification subscription. They also include paged
 * listings of connections, requests, posts, issues, projects, surveys and recommendations.
 * Retrofit builds the implementation from the annotations, and the ApiCall return type requires a
 * matching call adapter. Single-result calls return ApiResponse and the listings return
 * PagedApiResponse, mostly sharing the q, page, size and sort query parameters, with the user
 * given either as a userId query parameter or as a {userId} path segment.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.AddInterestSubjectListDto;
import unnamed.AdInfo;
import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.Avatar;
import unnamed.BaseUser;
import unnamed.CompleteProfileRequest;
import unnamed.Connection;
import unnamed.ConnectionRequest;
import unnamed.ContactsRequest;
import unnamed.EducationalRecord;
import unnamed.EducationalRecordRequest;
import unnamed.EducationalRecordsRequest;
import unnamed.EndorserRequest;
import unnamed.Experience;
import unnamed.ExperienceListItem;
import unnamed.FamiliarMember;
import unnamed.FeedContent;
import unnamed.FollowRequest;
import unnamed.Interest;
import unnamed.Interest2;
import unnamed.ItemDisplayDto;
import unnamed.JobOpportunityRequest;
import unnamed.LanguageSkill;
import unnamed.PagedApiResponse;
import unnamed.AnalyticsEventBuilder;
import unnamed.PushSubscriptionRequest;
import unnamed.Post;
import unnamed.ProfileRequest;
import unnamed.ProfileTemplate;
import unnamed.Issue;
import unnamed.Skill;
import unnamed.SkillRequest;
import unnamed.Survey;
import unnamed.SubjectRequest;
import unnamed.UserUpdateRequest;
import unnamed.UserUpdateResult;

public interface UserControllerApi {

    /**
     * Posts an Interest2 and answers with a String, whereas getInterests lists Interest items, so
     * the written and the read shapes differ.
     */
    @POST("api/user/addInterest")
    ApiCall<ApiResponse<String>> addInterest(@Body Interest2 interest2);

    @POST("api/user/addSubjects")
    ApiCall<ApiResponse<Boolean>> addSubjects(@Body AddInterestSubjectListDto addInterestSubjectListDto);

    @POST("api/user/addSubject")
    ApiCall<ApiResponse<Boolean>> addSubject(@Body SubjectRequest subject);

    /**
     * A single endpoint both adds and updates and echoes the stored LanguageSkill back; removal
     * goes through removeLangauageSkill by id.
     */
    @POST("api/user/addUpdateLanguageSkill")
    ApiCall<ApiResponse<LanguageSkill>> addUpdateLanguageSkill(@Body LanguageSkill lang);

    /**
     * addSkill and updateSkill post the same SkillRequest shape, and only the path distinguishes
     * an add from an update.
     */
    @POST("api/user/addSkill")
    ApiCall<ApiResponse<Boolean>> addSkill(@Body SkillRequest skillRequest);

    @POST("api/user/updateSkill")
    ApiCall<ApiResponse<Boolean>> updateSkill(@Body SkillRequest skillRequest);

    /**
     * The same Experience object serves add, update and remove; add and update return an
     * Experience, while the listing getExperience yields ExperienceListItem entries.
     */
    @POST("api/user/addExperience")
    ApiCall<ApiResponse<Experience>> addExperience(@Body Experience experience);

    @POST("api/user/updateExperience")
    ApiCall<ApiResponse<Experience>> updateExperience(@Body Experience experience);

    @POST("api/user/removeExperience")
    ApiCall<ApiResponse<Boolean>> removeExperience(@Body Experience experience);

    /**
     * Adding and removing an endorser both post an EndorserRequest, and the path alone decides
     * which of the two happens.
     */
    @POST("api/user/addEndorser")
    ApiCall<ApiResponse<Boolean>> addEndorser(@Body EndorserRequest endorserRequest);

    @POST("api/user/removeEndorser")
    ApiCall<ApiResponse<Boolean>> removeEndorser(@Body EndorserRequest endorserRequest);

    /**
     * EducationalRecordRequest is shared by add, update and remove, whereas reading records uses
     * the separate EducationalRecordsRequest body.
     */
    @POST("api/user/addEducationalRecord")
    ApiCall<ApiResponse<Boolean>> addEducationalRecord(@Body EducationalRecordRequest educationalRecordRequest);

    @POST("api/user/updateEducationalRecord")
    ApiCall<ApiResponse<Boolean>> updateEducationalRecord(@Body EducationalRecordRequest educationalRecordRequest);

    @POST("api/user/removeEducationalRecord")
    ApiCall<ApiResponse<Boolean>> removeEducationalRecord(@Body EducationalRecordRequest educationalRecordRequest);

    /**
     * The user is given as a query parameter here, while the job opportunity bookmarks below put
     * userId into the path. A path value is URL-encoded, so a slash inside it cannot split the
     * path.
     */
    @POST("api/user/getBookmarkedIssues")
    ApiCall<PagedApiResponse<AdInfo>> getBookmarkedIssues(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getBookmarkedJobOpportunities/{userId}")
    ApiCall<PagedApiResponse<JobOpportunityRequest>> getBookmarkedJobOpportunities(
            @Path("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getCurrentUserConnections")
    ApiCall<PagedApiResponse<Connection>> getCurrentUserConnections(
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Combines a required EducationalRecordsRequest body, which must not be null, with the usual
     * q, page, size and sort query parameters.
     */
    @POST("api/user/getEducationalRecords")
    ApiCall<PagedApiResponse<EducationalRecord>> getEducationalRecords(
            @Body EducationalRecordsRequest model,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getExperience")
    ApiCall<PagedApiResponse<ExperienceListItem>> getExperience(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Returns a paged response but exposes no page, size or sort parameters, so only the
     * ContactsRequest body shapes the request.
     */
    @POST("api/user/getFamiliarMembers")
    ApiCall<PagedApiResponse<FamiliarMember>> getFamiliarMembers(
            @Body ContactsRequest contactsRequest
    );

    /**
     * The method name differs from its path: getInterestSubject calls api/user/getSubject and
     * returns ItemDisplayDto entries.
     */
    @POST("api/user/getSubject")
    ApiCall<PagedApiResponse<ItemDisplayDto>> getInterestSubject(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getInterests")
    ApiCall<PagedApiResponse<Interest>> getInterests(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getIssues")
    ApiCall<PagedApiResponse<FeedContent>> getIssues(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getLanguageSkills")
    ApiCall<PagedApiResponse<LanguageSkill>> getLanguageSkills(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Takes no user identifier, only the search and paging parameters.
     */
    @POST("api/user/getManageables")
    ApiCall<PagedApiResponse<BaseUser>> getManageables(
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getPosts")
    ApiCall<PagedApiResponse<Post>> getPosts(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Profile lookup is driven entirely by the ProfileRequest body and yields a single profile,
     * not a page.
     */
    @POST("api/user/getProfile")
    ApiCall<ApiResponse<AnalyticsEventBuilder>> getProfile(@Body ProfileRequest map);

    /**
     * The only GET in this interface, so no body can be added to it.
     */
    @GET("api/user/getProfileTemplates")
    ApiCall<PagedApiResponse<ProfileTemplate>> getProfileTemplates(
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Puts userId into the URL path; Retrofit rejects a null path value instead of dropping it as
     * it does for query values.
     */
    @POST("api/user/getProjects/{userId}")
    ApiCall<PagedApiResponse<FeedContent>> getProjects(
            @Path("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Has no arguments at all, so the client has no way to page or filter the avatars.
     */
    @POST("api/user/getRandomAvatars")
    ApiCall<PagedApiResponse<Avatar>> getRandomAvatars();

    @POST("api/user/getReceivedConnectionRequests")
    ApiCall<PagedApiResponse<ConnectionRequest>> getReceivedConnectionRequests(
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getReceivedFollowRequests")
    ApiCall<PagedApiResponse<FollowRequest>> getReceivedFollowRequests(
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getRecommendedJobOpportunities/{userId}")
    ApiCall<PagedApiResponse<JobOpportunityRequest>> getRecommendedJobOpportunities(
            @Path("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getSkills")
    ApiCall<PagedApiResponse<Skill>> getSkills(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * The method name differs from its path: getSuggestions calls getRecommendedIssues/{userId}
     * and returns Issue entries.
     */
    @POST("api/user/getRecommendedIssues/{userId}")
    ApiCall<PagedApiResponse<Issue>> getSuggestions(
            @Path("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getSurveys")
    ApiCall<PagedApiResponse<Survey>> getSurveys(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/user/getUserConnections")
    ApiCall<PagedApiResponse<Connection>> getUserConnections(
            @Query("userId") String userId,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * These removals address the item only by its id in the query string, and the query names
     * interestId, langauageSkillId and skillId must match the server's exactly.
     */
    @POST("api/user/removeInterest")
    ApiCall<ApiResponse<Boolean>> removeInterest(
            @Query("interestId") String interestId
    );

    @POST("api/user/removeLangauageSkill")
    ApiCall<ApiResponse<Boolean>> removeLangauageSkill(
            @Query("langauageSkillId") String langauageSkillId
    );

    @POST("api/user/removeSkill")
    ApiCall<ApiResponse<Boolean>> removeSkill(
            @Query("skillId") String skillId
    );

    /**
     * Takes no arguments, so nothing in the request says which templates or which user is meant.
     */
    @POST("api/user/setAccessToResumeTemplates")
    ApiCall<ApiResponse<Boolean>> setAccessToResumeTemplates();

    @POST("api/user/setAvatar")
    ApiCall<ApiResponse<Boolean>> setAvatar(
            @Query("mediaId") String mediaId
    );

    /**
     * The biography text travels URL-encoded in the query string, not in a body.
     */
    @POST("api/user/setBiography")
    ApiCall<ApiResponse<Boolean>> setBiography(
            @Query("value") String value
    );

    /**
     * As with the dto-style calls of the activity API, the caller must serialize the job data into
     * a String.
     */
    @POST("api/user/setJob")
    ApiCall<ApiResponse<Boolean>> setJob(
            @Query("dto") String dto
    );

    /**
     * Posts a PushSubscriptionRequest and reports success only as a Boolean.
     */
    @POST("api/user/subscribeFirebasePushNotifications")
    ApiCall<ApiResponse<Boolean>> subscribeFirebasePushNotifications(@Body PushSubscriptionRequest dto);

    @POST("api/user/completeProfile")
    ApiCall<ApiResponse<Boolean>> userCompleteProfile(@Body CompleteProfileRequest dto);

    /**
     * Unlike the other setters, which answer with a Boolean, a user update returns a
     * UserUpdateResult.
     */
    @POST("api/user/update")
    ApiCall<ApiResponse<UserUpdateResult>> updateUsingPOST(@Body UserUpdateRequest body);

}
