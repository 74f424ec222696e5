package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AppControllerApi;
import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.BaseUserController;
import com.caldario.shaludeh.data.network.api.CommentControllerApi;
import com.caldario.shaludeh.data.network.api.JobControllerApi;
import com.caldario.shaludeh.data.network.api.PersonalizationController;
import com.caldario.shaludeh.data.network.api.PortfolioItemApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * Interactor that loads and updates the data shown by the profile view.
 * </p>
 *
 * @see ProfileView
 */
public class ProfileInteractor<V extends ProfileView> extends BasePresenter<V> implements
        ProfileEditorView<V> {

    public PagedList<String, LanguageSkill> languageSkills;
    public PagedList<JobAdvertisementRequest, JobOpportunityDto>
            currencyWithTaxExcludedBreakdown;
    public PagedList<String, ExperienceListItem> experiences;
    public PagedCollection<?, FollowSuggestion> suggestedFollowees;
    public AutoCompleteList<Suggestion> interests;
    public PagedList<String, Skill> skills;
    public PagedList<EducationRequest, EducationalRecord> educationalRecords;
    public PagedList<String, PortfolioItem> portfolioItems;
    public PagedList<JobAdvertisementRequest, JobOpportunityDto> jobOpportunities;
    public PagedList<String, ReadyComment> profileComments;
    public PagedList<String, FeedContent> issues;
    public BaseUser account;

    public UserProfile profile;

    @Inject
    public Activity activity;

    public String userId;

    @Inject
    public ProfileInteractor(Repository repository, CompositeDisposable scheduler, DataManager2 context) {
        super(repository, scheduler, context, BasePresenter.LoadMode.IGNORE);
        // Page loaders over the local catalog; a page shorter than 10 items ends the list.
        new PageLoader<DesignItem>(10) {
            @Override
            public void load(Emitter<DesignItem> emitter) {
                ArrayList<DesignItem> buffer = ProfileCatalog.buildDesigns();
                emitter.emit(buffer);
                // Emit runs before complete, so a short last page still reaches the consumer. For
                // example, 7 items are emitted and then end the list, while exactly 10 leave it
                // open for another load.
                if (buffer.size() < 10) emitter.complete();
            }
        };
        new PageLoader<UserSkill>(10) {
            @Override
            public void load(Emitter<UserSkill> emitter) {
                ArrayList<UserSkill> buffer = ProfileCatalog.buildSkills();
                emitter.emit(buffer);
                // Same rule as the design loader: a page of fewer than 10 skills ends the list
                // after it is emitted.
                if (buffer.size() < 10) emitter.complete();
            }
        };
    }

    @Override
    public void refreshPreview() {
        getStore().get(AppConfigStore.businessCard).setUpdatedAt(System.currentTimeMillis());
    }

    @Override
    public PagedList<JobAdvertisementRequest, JobOpportunityDto> getCardFaces() {
        // Stays null until getCardBacks has built the list, since nothing else here assigns it.
        return jobOpportunities;
    }

    @Override
    public void setDesignStyle(AnalyticsEventBuilder design) {
        getStore().put(AppConfigStore.accessToAllResumeTemplates, design.hasAllTemplatesAccess());
        getStore().put(AppConfigStore.myWebSiteTemplate, design.getWebSiteTemplate());
    }

    @Override
    public PagedList<JobAdvertisementRequest, JobOpportunityDto> getCardBacks() {
        // Returns null until saveDesign has stored an account. The check comes first because
        // building the request reads the account's type and id.
        if (account == null) return null;
        // A USER account fills only userId and a COMPANY account fills only companyId. Any other
        // owner type leaves both null.
        JobAdvertisementRequest jobSearchRequest = JobAdvertisementRequest.builder().userId(account.getType() == UserType.USER ? account.getId() : null).companyId(account.getType() == UserType.COMPANY ? account.getId() : null).audience(AudienceDto.JobSeeker).build();
        // Built once and then reused, so this list keeps the request from the first call even if a
        // different account is saved later.
        if (jobOpportunities == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(JobControllerApi.class)::getJobOpportunities);
            builder.setRequest(jobSearchRequest);
            builder.setPresenter(this);
            jobOpportunities = builder.build();
        }
        return jobOpportunities;
    }

    @Override
    public void setQuantity(int percentage) {
        getStore().put(AppConfigStore.profileProgress, percentage);
    }

    @Override
    public boolean isCardReady() {
        return getStore().get(AppConfigStore.couchMark).isCardShown();
    }

    @Override
    public boolean isPrintEnabled() {
        return getStore().get(AppConfigStore.couchMark).isPrintShown();
    }

    @Override
    public PagedCollection<?, FollowSuggestion> getTextItems() {
        // No request is set, so this list is built unkeyed, once, and reused.
        if (suggestedFollowees == null) {
            PagedListBuilder.Builder builder =
                    PagedListBuilder.from(base(PersonalizationController.class)::followSuggestions);
            builder.setPresenter(this);
            suggestedFollowees = builder.buildUnkeyed();
        }
        return suggestedFollowees;
    }

    @Override
    public PagedList<JobAdvertisementRequest, JobOpportunityDto> getOrderStatus() {
        // Null until getDesignPreview has built it.
        return currencyWithTaxExcludedBreakdown;
    }

    @Override
    public PagedList<String, ReadyComment> getColorChoices() {
        // Needs a non-empty userId from setCardTitle. Until then it returns null and tries again
        // on the next call, because the field is still unset.
        if (profileComments == null && !TextUtils.isEmpty(userId)) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(CommentControllerApi.class)::getUserProfileComments);
            builder.setRequest(userId);
            builder.setPresenter(this);
            profileComments = builder.build();
        }

        return profileComments;
    }

    @Override
    public boolean isLoading() {
        return getStore().isLoading();
    }

    @Override
    public BusinessCard getCurrentDesign() {
        return getStore().get(AppConfigStore.businessCard);
    }

    @Override
    public boolean isEditable() {
        return getStore().get(AppConfigStore.serverSetting).isEditable();
    }

    @Override
    public void setEditable(boolean editable) {
        CouchMark couchMark = getStore().get(AppConfigStore.couchMark);

        couchMark.setPrintShown(editable);
        // The changed mark is put back so the store holds the new flag.
        getStore().put(AppConfigStore.couchMark, couchMark);
    }

    @Override
    public void setPrintEnabled(boolean printEnabled) {
        CouchMark couchMark = getStore().get(AppConfigStore.couchMark);

        couchMark.setEndorsersShown(true);
        getStore().put(AppConfigStore.couchMark, couchMark);
    }

    @Override
    public void setCardTitle(String userId) {
        // This id feeds the lazily built lists, so set it before calling their getters. Lists that
        // are already built keep the id they were created with.
        this.userId = userId;
    }

    @Override
    public String getCardTitle() {
        return getStore().get(AppConfigStore.myReferCode);
    }

    @Override
    public void setLoading(boolean animated) {
        CouchMark couchMark = getStore().get(AppConfigStore.couchMark);

        couchMark.setCardShown(true);
        getStore().put(AppConfigStore.couchMark, couchMark);
    }

    @Override
    public boolean hasEndorsers() {
        return getStore().get(AppConfigStore.couchMark).isEndorsersShown();
    }

    @Override
    public Single<Boolean> requestPrint(Rating request) {
        // The caller's user id is overwritten on the passed request with the session user.
        request.setUserId(getSession().getUserId());
        // Goes to the network only, then unwraps the response body and returns the Boolean data.
        return prepareRx(base(UserActivityControllerApi.class).addRating(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .compose(asBuffer())
                .map((Function<Result<Boolean>, Boolean>) Result::getData);
    }

    @Override
    public Single<Boolean> addBusinessCardPrintRequest() {
        return prepareRx(base(AppControllerApi.class).addBusinessCardPrintRequest(), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(asBuffer())
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .map((Function<Result<Boolean>, Boolean>) Result::getData);
    }

    @Override
    public Single<Boolean> addEndorser(EndorserRequest endorserRequest) {
        return prepareRx(base(UserControllerApi.class).addEndorser(endorserRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(asBuffer())
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .map((Function<Result<Boolean>, Boolean>) Result::getData);
    }

    @Override
    public Single<String> addInterest(Interest2 request) {
        return prepareRx(base(UserControllerApi.class).addInterest(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(asBuffer())
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .map((Function<Result<String>, String>) Result::getData);
    }

    @Override
    public Single<Boolean> setBiography(String biography) {
        return prepareRx(base(UserControllerApi.class).setBiography(biography), FetchPolicy.NET_ONLY)
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .compose(asBuffer())
                .map((Function<Result<Boolean>, Boolean>) Result::getData);
    }

    /**
     * Returns the upload response unchanged and ignores the flag, so the avatar chain ends with
     * the uploaded file rather than the server's Boolean.
     */
    public static UploadResponse keepAvatar(UploadResponse response, Boolean aBoolean) throws Exception {
        return response;
    }

    @Override
    public Single<Boolean> removeEndorser(EndorserRequest endorserRequest) {
        return prepareRx(base(UserControllerApi.class).removeEndorser(endorserRequest), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(asBuffer())
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .map((Function<Result<Boolean>, Boolean>) Result::getData);
    }

    /**
     * Same as keepAvatar, for the wallpaper chain.
     */
    public static UploadResponse keepPhoto(UploadResponse response, Boolean input) throws Exception {
        return response;
    }

    @Override
    public AutoCompleteList<Suggestion> getInterestSuggestions() {
        if (interests == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(AutoCompleteControllerApi.class)::getInterests);
            builder.setPresenter(this);
            interests = builder.buildAutoComplete();
            // Lets a typed query be picked as a new suggestion.
            interests.setQueryMapper((Function<String, Suggestion>) it -> Suggestion.builder().text(it).build());
        }
        return interests;
    }

    @Override
    public Single<UploadResponse> applyDesign(boolean wallpaper, UserProfile design) {
        // The flag picks which image path to upload, so that image must be set on the profile.
        File file = wallpaper ? new File(design.getWallpaperImage().getPath()) : new File(design.getAvatarImage().getPath());

        // The file is uploaded first. The returned file id is then sent in a second call, so that
        // call only runs once the upload has emitted a response.
        return getStore().upload(file)
                .toSingle()
                .compose(asBuffer())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<UploadResponse, SingleSource<? extends UploadResponse>>) response -> {
                    if (wallpaper) {
                        // The wallpaper request carries the profile's id as userId, while the
                        // avatar call below sends only the file id.
                        WallpaperRequest setWall = WallpaperRequest.builder().fileId(response.getId()).userId(design.getId()).build();
                        return prepareRx(base(BaseUserController.class).setWallpaper(setWall), FetchPolicy.NET_ONLY)
                                .subscribeOn(Schedulers.io())
                                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                                .compose(asBuffer())
                                .map((Function<Result<Boolean>, Boolean>) Result::getData)
                                .map((Function<Boolean, UploadResponse>) result -> keepPhoto(response, result));
                    } else {
                        return prepareRx(base(UserControllerApi.class).setAvatar(response.getId()), FetchPolicy.NET_ONLY)
                                .subscribeOn(Schedulers.io())
                                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                                .compose(asBuffer())
                                .doOnNext((Consumer<Result>) result -> {
                                    // Only the avatar branch refreshes the local avatar from the
                                    // upload response.
                                    AppUtils.updateAvatar(this, response);
                                })
                                .map((Function<Result<Boolean>, Boolean>) Result::getData)
                                .map((Function<Boolean, UploadResponse>) result -> keepAvatar(response, result));
                    }
                });
    }

    @Override
    public Single<Boolean> deleteDesign(BaseUser design) {
        // Only USER targets are unfollowed over the network. Every other type resolves to false
        // without a request.
        FollowRequestBody unfollowRequest = FollowRequestBody.builder().targetId(design.getId()).build();
        switch (design.getType()) {
            case USER:
                return prepareRx(base(UserActivityControllerApi.class).unfollow(unfollowRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .compose(asBuffer())
                        .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                        .map((Function<Result<Boolean>, Boolean>) Result::getData);
            default:
                return Single.just(false);
        }
    }

    @Override
    public PagedList<String, Skill> getShapeChoices() {
        // Unlike the comment and portfolio lists, this one is built even while userId is null or
        // empty, and that value stays its request.
        if (skills == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(UserControllerApi.class)::getSkills);
            builder.setRequest(userId);
            builder.setPresenter(this);
            skills = builder.build();
        }
        return skills;
    }

    @Override
    public PagedList<String, PortfolioItem> getSizeChoices() {
        // Waits for a non-empty userId, like getColorChoices.
        if (portfolioItems == null && !TextUtils.isEmpty(userId)) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(PortfolioItemApi.class)::getPortfolioItems);
            builder.setRequest(userId);
            builder.setPresenter(this);
            portfolioItems = builder.build();
        }

        return portfolioItems;
    }

    @Override
    public PagedList<JobAdvertisementRequest, JobOpportunityDto> getDesignPreview(BaseUser selectedDesign) {
        // The owner fields follow the same USER/COMPANY rule as getCardBacks, but with the
        // Employer audience.
        JobAdvertisementRequest jobSearchRequest = JobAdvertisementRequest.builder().userId(
                selectedDesign.getType() == UserType.USER ? selectedDesign.getId() : null).companyId(
                selectedDesign.getType() == UserType.COMPANY ? selectedDesign.getId() : null).audience(
                AudienceDto.Employer).build();
        // Built once from the first selectedDesign and starting at page 1. Later calls build a
        // request that is then unused.
        if (currencyWithTaxExcludedBreakdown == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(JobControllerApi.class)::getJobOpportunities);
            builder.setRequest(jobSearchRequest);
            builder.setStartPage(1);
            builder.setPresenter(this);
            currencyWithTaxExcludedBreakdown = builder.build();
        }
        return currencyWithTaxExcludedBreakdown;
    }

    @Override
    public Single<Boolean> publishDesign(BaseUser design) {
        // Reports the given user with an empty reason.
        ReportUserDto reportUserDto = ReportUserDto.builder().userId(design.getId()).reason("").build();

        return prepareRx(base(UserActivityControllerApi.class).reportUser(reportUserDto), FetchPolicy.NET_ONLY)
                .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                .compose(asBuffer())
                .map((Function<Result<Boolean>, Boolean>) Result::getData);
    }

    @Override
    public Single<Boolean> duplicateDesign(BaseUser design) {
        FollowRequestBody unfollowRequest = FollowRequestBody.builder().targetId(design.getId()).build();
        // Follows USER targets only. Other types resolve to false with no network call.
        switch (design.getType()) {
            case USER:
                return prepareRx(base(UserActivityControllerApi.class).addUserFollowee(unfollowRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .compose(asBuffer())
                        .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                        .map((Function<Result<Boolean>, Boolean>) Result::getData);
            default:
                return Single.just(false);
        }
    }

    @Override
    public Single<Boolean> followEntity(FollowSuggestion followee) {
        // Delegates to addFollowee.
        return addFollowee(followee);
    }

    public Single<Boolean> addFollowee(FollowSuggestion followee) {
        FollowRequestBody unfollowRequest = FollowRequestBody.builder().targetId(followee.getId()).build();
        // Each owner type has its own follow endpoint, and unknown types resolve to false.
        switch (followee.getType()) {
            case USER:
                return prepareRx(base(UserActivityControllerApi.class).addUserFollowee(unfollowRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .compose(asBuffer())
                        .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                        .map((Function<Result<Boolean>, Boolean>) Result::getData);
            case PROJECT:
                return prepareRx(base(UserActivityControllerApi.class).addProjectFollowee(unfollowRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .compose(asBuffer())
                        .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                        .map((Function<Result<Boolean>, Boolean>) Result::getData);
            case COMPANY:
                return prepareRx(base(UserActivityControllerApi.class).addCompanyFollowee(unfollowRequest), FetchPolicy.NET_ONLY)
                        .subscribeOn(Schedulers.io())
                        .compose(asBuffer())
                        .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                        .map((Function<Result<Boolean>, Boolean>) Result::getData);
            default:
                return Single.just(false);
        }
    }

    @Override
    public PagedList<String, FeedContent> getImageChoices() {
        // Needs a non-empty userId, like getColorChoices.
        if (issues == null && !TextUtils.isEmpty(userId)) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(UserControllerApi.class)::getIssues);
            builder.setRequest(userId);
            builder.setPresenter(this);
            issues = builder.build();
        }
        return issues;
    }

    @Override
    public PagedList<String, LanguageSkill> getFontChoices() {
        // Built on first call with whatever userId holds then, even null.
        if (languageSkills == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(UserControllerApi.class)::getLanguageSkills);
            builder.setRequest(userId);
            builder.setPresenter(this);
            languageSkills = builder.build();
        }
        return languageSkills;
    }

    @Override
    public PagedList<EducationRequest, EducationalRecord> getAlignmentChoices() {
        // The request is rebuilt on every call but is only used when the list is first created.
        EducationRequest educationRequest = EducationRequest.builder().userId(userId).build();
        if (educationalRecords == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(UserControllerApi.class)::getEducationalRecords);
            builder.setRequest(educationRequest);
            builder.setPresenter(this);
            educationalRecords = builder.build();
        }
        return educationalRecords;
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
    }

    @Override
    public List<BaseUser> getInterests() {
        return getStore().get(AppConfigStore.manageableProfileList);
    }

    @Override
    public PagedList<String, ExperienceListItem> getLogoChoices() {
        // Built on first call with whatever userId holds then, even null.
        if (experiences == null) {
            PagedListBuilder.Builder builder = PagedListBuilder.from(
                    base(UserControllerApi.class)::getExperience);
            builder.setRequest(userId);
            builder.setPresenter(this);
            experiences = builder.build();
        }
        return experiences;
    }

    @Override
    public void saveDesign(BaseUser account) {
        // Stores the account that getCardBacks needs before it can build its list.
        this.account = account;
    }

    @Override
    public Single<UserProfile> loadProfile(BaseUser account) {
        // Fetches from the network only when no profile is held and an account is given.
        if (profile == null && account != null) {
            return prepareRx(base(UserControllerApi.class).getProfile(ProfileRequest.builder().username(
                    account.getUsername()).userId(account.getId()).build()), FetchPolicy.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .map((Function<ApiResponse<Result>, Result>) ApiResponse::getBody)
                    .compose(asBuffer())
                    .map((Function<Result<UserProfile>, UserProfile>) Result::getData);
        }
        // Without an account nothing is returned.
        Object cached = profile;
        Single.just(cached == null ? Single.never() : cached);
        return null;
    }

}
