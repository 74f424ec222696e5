/*
 * Retrofit search endpoints for autocomplete lists of experiences, job positions, companies,
 * education degrees and organizations, interests, jobs, skills and users. All eleven methods are
 * POSTs with no body, taking the same search, q, page, size and sort query parameters and
 * returning a page. Two read the items as BaseUser, and the rest as AutoCompleteResult. Retrofit
 * sends one sort parameter per list element, so ["a", "b"] becomes sort=a&sort=b.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.AutoCompleteResult;
import unnamed.BaseUser;
import unnamed.PagedApiResponse;

public interface AutoCompleteControllerApi {

    /**
     * Both search and q are sent as separate parameters; Retrofit drops whichever is null, so
     * callers may pass only one.
     */
    @POST("api/auto/ftsExperienceByTitle")
    ApiCall<PagedApiResponse<AutoCompleteResult>> ftsExperienceByTitle(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/ftsJobPositions")
    ApiCall<PagedApiResponse<AutoCompleteResult>> ftsJobPositions(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/getCompanies")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getCompanies(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Calls the same path as getCompanies; only the declared item type differs, so the same
     * endpoint's reply is read into BaseUser objects instead of AutoCompleteResult.
     */
    @POST("api/auto/getCompanies")
    ApiCall<PagedApiResponse<BaseUser>> getCompaniesWithBaseUserDto(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/getEducationDegrees")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getEducationDegrees(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/getEducationalOrganizations")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getEducationalOrganizations(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/getInterests")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getInterests(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/getJobs")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getJobs(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    @POST("api/auto/getSkills")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getSkills(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Like getCompaniesWithBaseUserDto, this returns BaseUser items rather than
     * AutoCompleteResult.
     */
    @POST("api/auto/getUsers")
    ApiCall<PagedApiResponse<BaseUser>> getUsers(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

    /**
     * Mixed users and companies come back in the shared AutoCompleteResult shape, not as BaseUser.
     */
    @POST("api/auto/getUsersAndCompanies")
    ApiCall<PagedApiResponse<AutoCompleteResult>> getUsersAndCompanies(
            @Query("search") String search,
            @Query("q") String q,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("sort") List<String> sort
    );

}
