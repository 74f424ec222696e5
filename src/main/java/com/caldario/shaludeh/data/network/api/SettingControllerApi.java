/*
 * Declares the reference-data GETs: cities, provinces, education grades, industry categories,
 * rating options, ready comments, interest subjects, and the app settings object. Most lists take
 * q, page, size and sort query values, but industry categories, rating options, ready comments and
 * settings take none. The full city and province variants return untyped Object items while the
 * Light province variants are typed as Province. The settings call returns a single ApiResponse
 * rather than a page.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.AppSettings;
import unnamed.EducationGrade;
import unnamed.IndustryCategory;
import unnamed.ItemDisplayDto;
import unnamed.PagedApiResponse;
import unnamed.Province;
import unnamed.RatingOption;
import unnamed.ReadyComment;

public interface SettingControllerApi {

    /**
     * A null provinceId leaves that filter out of the query string.
     */
    @GET("api/setting/get/Cities")
    ApiCall<PagedApiResponse<Object>>
    getCities(@Query(value = "provinceId") String provinceId, @Query(value = "q") String q,
              @Query(value = "page") Integer page,
              @Query(value = "size") Integer size,
              @Query(value = "sort") List<String> sort);

    /**
     * Requests the same api/setting/get/Cities path with the same parameters and item type as
     * getCities, so the two calls build identical requests.
     */
    @GET("api/setting/get/Cities")
    ApiCall<PagedApiResponse<Object>>
    getCitiesLight(@Query(value = "provinceId") String provinceId, @Query(value = "q") String q,
                   @Query(value = "page") Integer page,
                   @Query(value = "size") Integer size,
                   @Query(value = "sort") List<String> sort);

    @GET("api/setting/get/EducationGrades")
    ApiCall<PagedApiResponse<EducationGrade>>
    getEducationGrades(@Query(value = "q") String q,
                       @Query(value = "page") Integer page,
                       @Query(value = "size") Integer size,
                       @Query(value = "sort") List<String> sort);

    /**
     * Sends no query values at all, so this call can neither page nor filter the categories.
     */
    @GET("api/setting/get/IndustryCategories")
    ApiCall<PagedApiResponse<IndustryCategory>>
    getIndustryCategories();

    /**
     * Takes no country id, unlike getProvince, which filters by countryId.
     */
    @GET("api/setting/get/IranProvinces")
    ApiCall<PagedApiResponse<Object>>
    getIranProvinces(@Query(value = "q") String q,
                     @Query(value = "page") Integer page,
                     @Query(value = "size") Integer size,
                     @Query(value = "sort") List<String> sort);

    /**
     * Same path family as getIranProvinces, but its items are typed as Province instead of Object.
     */
    @GET("api/setting/get/IranProvincesLight")
    ApiCall<PagedApiResponse<Province>>
    getIranProvincesLight(@Query(value = "q") String q,
                          @Query(value = "page") Integer page,
                          @Query(value = "size") Integer size,
                          @Query(value = "sort") List<String> sort);

    @GET("api/setting/get/Province")
    ApiCall<PagedApiResponse<Object>>
    getProvince(@Query(value = "countryId") String countryId,
                @Query(value = "q") String q,
                @Query(value = "page") Integer page,
                @Query(value = "size") Integer size,
                @Query(value = "sort") List<String> sort);

    /**
     * The typed counterpart of getProvince, with the same countryId filter and paging values.
     */
    @GET("api/setting/get/ProvinceLight")
    ApiCall<PagedApiResponse<Province>>
    getProvinceLight(@Query(value = "countryId") String countryId,
                     @Query(value = "q") String q,
                     @Query(value = "page") Integer page,
                     @Query(value = "size") Integer size,
                     @Query(value = "sort") List<String> sort);

    @GET("api/setting/get/RatingOptions")
    ApiCall<PagedApiResponse<RatingOption>>
    getRatingOptions();

    @GET("api/setting/get/ReadyComments")
    ApiCall<PagedApiResponse<ReadyComment>>
    getReadyComments();

    /**
     * Narrows the interest subjects by the industryCategoryId query value, which is dropped when
     * null.
     */
    @GET("api/setting/get/RelevantInterestSubjects")
    ApiCall<PagedApiResponse<ItemDisplayDto>>
    getRelevantInterestSubjects(@Query(value = "industryCategoryId") String industryCategoryId,
                                @Query(value = "q") String q,
                                @Query(value = "page") Integer page,
                                @Query(value = "size") Integer size,
                                @Query(value = "sort") List<String> sort);

    /**
     * The only call here that answers with one object rather than a page.
     */
    @GET("api/setting/get/Settings")
    ApiCall<ApiResponse<AppSettings>>
    getSettings();

}
