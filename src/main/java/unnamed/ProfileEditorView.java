package unnamed;

import java.util.List;
import io.reactivex.Observable;

/**
 * What a user's profile page (and its bottom sheet and section widgets) asks of its presenter:
 * the profile, each section's list, following, rating, endorsing, the biography, the pictures and
 * the one-time hints. V is the profile view, and the presenter also serves as a Navigator.
 */
public interface ProfileEditorView<V extends ProfileView> extends MvpPresenter<V>, ProfileViewContract<V>, Navigator {

    PagedList<JobSearchRequest, JobOpportunityDto> getJobOfferSource();

    PagedList<JobSearchRequest, JobOpportunityDto> getJobOpportunities();

    boolean isEditHintShown();

    PagedList<String, LanguageSkill> getLanguagesSource();

    PagedList<String, ExperienceListItem> getExperienceSource();

    PagedList<Object, FollowSuggestion> getFollowersSource();

    void refreshPreview();

    PagedList<String, ReadyComment> getCommentsSource();

    PagedList<String, FeedContent> getRecentActivitySource();

    PagedList<String, Skill> getSkillsSource();

    BusinessCard getCurrentDesign();

    boolean isEditable();

    boolean isLoading();

    PagedList<String, PortfolioItem> getPortfolioSource();

    PagedList<EducationalRecordsRequest, EducationalRecord> getEducationSource();

    boolean isRateHintDismissed();

    PagedList<JobSearchRequest, JobOpportunityDto> getJobHuntingSource();

    /**
     * Requests and lookups return Observable results. The getters and setters expose the profile
     * page's state directly.
     */
    Observable<Boolean> submitRate(Rating rating);

    Observable<UploadResponse> uploadImage(boolean wallpaper, AnalyticsEventBuilder profile);

    void setCompletePercentage(int percentage);

    void setAccessInfo(ProfileAccess accessInfo);

    void setUserId(String userId);

    void setSkillsTooltipShown(boolean shown);

    Observable<Boolean> addBusinessCardPrintRequest();

    Observable<Boolean> addEndorser(EndorserRequest request);

    Observable<String> addInterest(AutoCompleteResult interest);

    Observable<AnalyticsEventBuilder> loadProfile(BaseUser baseUser);

    /**
     * setRateHintDismissed, setEditHintShown and setSkillHintShown pair with isRateHintDismissed,
     * isEditHintShown and isSkillHintShown.
     */
    void setRateHintDismissed(boolean dismissed);

    Observable<Boolean> updateBiography(String biography);

    void setBaseUser(BaseUser baseUser);

    void setEditHintShown(boolean shown);

    Observable<Boolean> unfollow(BaseUser user);

    PagedList<JobSearchRequest, JobOpportunityDto> getJobHunting(BaseUser user);

    Observable<Boolean> blockUser(BaseUser user);

    Observable<Boolean> follow(BaseUser user);

    Observable<Boolean> removeEndorser(EndorserRequest request);

    List<BaseUser> getInterests();

    boolean isSkillHintShown();

    boolean isRateHintShown();

    SuggestionSource<AutoCompleteResult> getInterestSuggestions();

    boolean isOwnProfile(BaseUser user);

    String buildProfileUrl(boolean display, String username);

    List<String> getMaxImageSize();

    boolean hasNoWebsite();

    String getReferCode();

    List<RatingOption> getRateItems();
}
