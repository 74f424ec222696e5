/*
 * Retrofit endpoints for companies: creating and removing them, managing admins, contributions,
 * customers, employees, products and services, setting profile fields, and paging through
 * customers, employees, issues, posts, products, services and surveys. Most write calls return
 * ApiResponse of Boolean, while addCompany returns the created BaseUser. Adding and removing
 * customers, employees, products and services send typed bodies. Admin, contribution and most
 * single-field setters instead send one dto string as a query parameter. Each paged list takes
 * companyId plus q, page, size and sort.
 */
package com.caldario.shaludeh.data.network.api;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.BaseUser;
import unnamed.CompanyDto;
import unnamed.CompanyLogoDto;
import unnamed.CompanyProfile;
import unnamed.CompanyProfileRequestBuilder;
import unnamed.Customer;
import unnamed.CustomerRequest;
import unnamed.CustomerRemoveDto;
import unnamed.Employment;
import unnamed.EmployeeDto;
import unnamed.RemoveEmployeeRequest;
import unnamed.EmployeesDto;
import unnamed.FeedContent;
import unnamed.PagedApiResponse;
import unnamed.Post;
import unnamed.ProductAndService;
import unnamed.ProductAndService;
import unnamed.ProductRemoveDto;
import unnamed.ProfileRequest;
import unnamed.ServiceDTO;
import unnamed.ServiceInfo;
import unnamed.ServiceRemoveDto;
import unnamed.Survey;

public interface CompanyApi {

    /**
     * The dto string is URL-encoded into the query, so its whole content travels in the request
     * URL rather than a body.
     */
    @POST("api/company/addAdmin")
    ApiCall<ApiResponse<Boolean>> addAdmin(@Query("dto") String dto);

    /**
     * The only write here that returns an object, the BaseUser for the new company, instead of a
     * Boolean.
     */
    @POST("api/company/addCompany")
    ApiCall<ApiResponse<BaseUser>> addCompany(@Body CompanyDto body);

    /**
     * The path segment is capitalized, unlike removeContribution; URL paths are case-sensitive, so
     * it must stay as written.
     */
    @POST("api/company/AddContribution")
    ApiCall<ApiResponse<Boolean>> addContribution(@Query("dto") String dto);

    @POST("api/company/addCustomer")
    ApiCall<ApiResponse<Boolean>> addCustomer(@Body CustomerRequest body);

    @POST("api/company/addEmployee")
    ApiCall<ApiResponse<Boolean>> addEmployee(@Body EmployeeDto body);

    /**
     * Takes an EmployeesDto body, while addEmployee sends a single EmployeeDto.
     */
    @POST("api/company/addEmployees")
    ApiCall<ApiResponse<Boolean>> addEmployees(@Body EmployeesDto body);

    @POST("api/company/addProduct")
    ApiCall<ApiResponse<Boolean>> addProduct(@Body ProductAndService body);

    @POST("api/company/addService")
    ApiCall<ApiResponse<Boolean>> addService(@Body ServiceDTO body);

    /**
     * The body type is CompanyProfileRequestBuilder itself, so its fields are what the converter
     * serializes.
     */
    @POST("api/company/completeProfile")
    ApiCall<ApiResponse<Boolean>> completeProfile(@Body CompanyProfileRequestBuilder body);

    @POST("api/company/getCustomers")
    ApiCall<PagedApiResponse<Customer>> getCustomers(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/company/getEmployees")
    ApiCall<PagedApiResponse<Employment>> getEmployees(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * Issues come back as FeedContent items, not as a separate issue type.
     */
    @POST("api/company/getIssues")
    ApiCall<PagedApiResponse<FeedContent>> getIssues(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/company/getPosts")
    ApiCall<PagedApiResponse<Post>> getPosts(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * The only GET here; it looks up a single product by the id query parameter.
     */
    @GET("api/company/getProduct")
    ApiCall<ApiResponse<ProductAndService>> getProduct(@Query("id") String id);

    @POST("api/company/getProducts")
    ApiCall<PagedApiResponse<ProductAndService>> getProducts(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    /**
     * Takes a ProfileRequest body instead of a companyId query parameter and returns the whole
     * CompanyProfile.
     */
    @POST("api/company/getProfile")
    ApiCall<ApiResponse<CompanyProfile>> getProfile(@Body ProfileRequest body);

    @POST("api/company/getServices")
    ApiCall<PagedApiResponse<ServiceInfo>> getServices(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/company/getSurveys")
    ApiCall<PagedApiResponse<Survey>> getSurveys(@Query("companyId") String companyId, @Query("q") String q, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @POST("api/company/removeAdmin")
    ApiCall<ApiResponse<Boolean>> removeAdmin(@Query("dto") String dto);

    /**
     * Identifies the company only by the companyId query parameter.
     */
    @POST("api/company/removeCompany")
    ApiCall<ApiResponse<Boolean>> removeCompany(@Query("companyId") String companyId);

    @POST("api/company/removeContribution")
    ApiCall<ApiResponse<Boolean>> removeContribution(@Query("dto") String dto);

    @POST("api/company/removeCustomer")
    ApiCall<ApiResponse<Boolean>> removeCustomer(@Body CustomerRemoveDto body);

    @POST("api/company/removeEmployee")
    ApiCall<ApiResponse<Boolean>> removeEmployee(@Body RemoveEmployeeRequest body);

    @POST("api/company/removeProduct")
    ApiCall<ApiResponse<Boolean>> removeProduct(@Body ProductRemoveDto body);

    @POST("api/company/removeService")
    ApiCall<ApiResponse<Boolean>> removeService(@Body ServiceRemoveDto body);

    /**
     * The only setter with a separate value and companyId instead of a single dto string.
     */
    @POST("api/company/setBiography")
    ApiCall<ApiResponse<Boolean>> setBiography(@Query("value") String value, @Query("companyId") String companyId);

    @POST("api/company/setCompanyIndustry")
    ApiCall<ApiResponse<Boolean>> setCompanyIndustry(@Query("dto") String dto);

    @POST("api/company/setCompanyType")
    ApiCall<ApiResponse<Boolean>> setCompanyType(@Query("dto") String dto);

    @POST("api/company/setEstablishDate")
    ApiCall<ApiResponse<Boolean>> setEstablishDate(@Query("dto") String dto);

    /**
     * Unlike the other setters, the logo goes as a CompanyLogoDto body.
     */
    @POST("api/company/setLogo")
    ApiCall<ApiResponse<Boolean>> setLogo(@Body CompanyLogoDto body);

    @POST("api/company/setName")
    ApiCall<ApiResponse<Boolean>> setName(@Query("dto") String dto);

    @POST("api/company/setStatusText")
    ApiCall<ApiResponse<Boolean>> setStatusText(@Query("dto") String dto);

    @POST("api/company/setUsername")
    ApiCall<ApiResponse<Boolean>> setUsername(@Query("dto") String dto);

    /**
     * Like the setters above, it sends a single dto string in the query.
     */
    @POST("api/company/setVerified")
    ApiCall<ApiResponse<Boolean>> setVerified(@Query("dto") String dto);

    /**
     * This shares the ProductAndService body type with addProduct.
     */
    @POST("api/company/updateProduct")
    ApiCall<ApiResponse<Boolean>> updateProduct(@Body ProductAndService body);

}
