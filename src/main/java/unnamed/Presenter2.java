package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * The company profile's presenter (the profile page and its edit screen): the profile and its
 * lists, following, rating, reporting and removing the page, and editing it.
 */
public interface Presenter2<V extends CompanyProfileView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The page whose lists are loaded; lists already built keep their page. */
    void setUserId(String companyId);

    void setBaseUser(BaseUser user);

    Observable<CompanyProfile> getCompanyProfile(BaseUser company);

    ApiPageLoader<ProductAndService> getProducts();

    ApiPageLoader<ServiceInfo> getServices();

    ApiPageLoader<Customer> getCustomers();

    ApiPageLoader<Employment> getEmployees();

    /** The page's posts and surveys. */
    ApiPageLoader<FeedContent> getRecentActivities();

    /** The page's job opportunities, null until getJobOpportunityList built them. */
    ApiPageLoader<JobOpportunityDto> getJobOpportunities();

    /** Builds (once) and returns the page's job opportunities; null before setBaseUser. */
    ApiPageLoader<JobOpportunityDto> getJobOpportunityList();

    Observable<Boolean> follow(BaseUser company);

    Observable<Boolean> unfollow(BaseUser company);

    Observable<Boolean> submitRating(Rating rating);

    Observable<Boolean> reportUser(BaseUser company);

    /** Removes the page (its owner). */
    Observable<Boolean> removeUser(BaseUser company);

    /** After the page was removed: the managed pages are loaded again and the screen closes. */
    void onUserRemoved();

    /** After a page was added: the managed pages are loaded again and the screen closes. */
    void finishWithResult();

    boolean isOwnProfile(BaseUser company);

    boolean isRateHintShown();

    void setRateHintShown(boolean shown);

    /** The profile picked in the owner's bottom sheet becomes the acting profile. */
    void handleProfileAction(BaseUser profile);

    /** The image file extensions a picture may have. */
    List<String> getImageSizeLimit();

    List<String> getMaxImageSize();

    /** Uploads the page's new logo or wallpaper (the local path is on the profile). */
    Observable<UploadResponse> uploadProfileImage(boolean wallpaper, CompanyProfile companyProfile);

    Observable<UploadResponse> uploadPicture(boolean wallpaper, CompanyProfile companyProfile);

    SuggestionList<AutoCompleteResult, CharSequence> getIndustryCategoryLoader();

    /** True when the page id is free. */
    Observable<Boolean> checkUserName(String username);

    Observable<CompanyProfile> updateProfile(Attachment attachment, CompanyProfileRequestBuilder builder, CompanyProfile companyProfile);

    Observable<Boolean> setBiography(String biography);
}
