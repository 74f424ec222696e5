/*
 * Backs the profile screen. It builds lazily cached paged lists that fetch a user's languages,
 * skills, experience, education, portfolio, comments and recent activity, plus an account's job
 * listings, from the network. It keeps each list's request pointed at the current userId or
 * account. It also sends one-off actions (follow, rate, endorse, report, image upload) and turns
 * each reply into whether the server accepted it. Local flags and settings go through the store
 * from BasePresenter with a read, change, write-back pattern. Call order matters: the comment,
 * portfolio and activity lists stay null until a non-empty userId is set, job opportunities need
 * setBaseUser first, and buildProfileUrl depends on loadProfile having stored a profile.
 */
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
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * <p>
 * Interactor that loads and updates the data shown by the profile view.
 * </p>
 *
 * @see ProfileView
 */
public class ProfileInteractor<V extends ProfileView> extends BasePresenter<V> implements
        ProfileEditorView<V> {

    /**
     * The lists keyed by a plain userId string are built on first request and then reused;
     * setUserId repoints every one of them that already exists.
     */
    public PagedList<String, LanguageSkill> languageSkills;
    /**
     * Built by getJobHunting with the Employer audience. getJobHuntingSource only returns it.
     */
    public PagedList<JobSearchRequest, JobOpportunityDto>
            jobHuntings;
    public PagedList<String, ExperienceListItem> experiences;
    public PagedList<Object, FollowSuggestion> suggestedFollowees;
    /**
     * Built by getInterestSuggestions; it is not tied to any user.
     */
    public SuggestionSource<AutoCompleteResult> interests;
    public PagedList<String, Skill> skills;
    public PagedList<EducationalRecordsRequest, EducationalRecord> educationalRecords;
    public PagedList<String, PortfolioItem> portfolioItems;
    public PagedList<JobSearchRequest, JobOpportunityDto> jobOpportunities;
    public PagedList<String, ReadyComment> profileComments;
    public PagedList<String, FeedContent> issues;
    /**
     * Set only by setBaseUser. getJobOpportunities reads it to pick userId or companyId, and
     * buildProfileUrl reads it for the own-profile check.
     */
    public BaseUser account;
    public ProfileAccess accessInfo;

    /**
     * Holds the last profile emitted by loadProfile. While it is null, buildProfileUrl never uses
     * the user's own website address.
     */
    public AnalyticsEventBuilder profile;

    @Inject
    public Activity activity;

    /**
     * Assign through setUserId so the lists that already exist follow the change.
     */
    public String userId;

    @Inject
    public ProfileInteractor(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    /** Emits whether the server accepted the request. */
    public static Boolean accepted(Response<ApiResponse<Boolean>> response) {
        // Only an explicit TRUE counts. A null body, null data or FALSE all give false, so the
        // result is never null.
        return response.body() != null && Boolean.TRUE.equals(response.body().getData());
    }

    public Observable<Boolean> send(ApiCall<ApiResponse<Boolean>> call) {
        // Shared by most write actions. It always hits the network, subscribes on the io
        // scheduler, applies the base transformer, then reduces the reply with accepted.
        return request(call, FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(ProfileInteractor::accepted);
    }

    @Override
    public void refreshPreview() {
        // Reads the stored card, stamps it with the current time in milliseconds, and writes it
        // back so the store holds the new timestamp.
        BusinessCard card = getStore().getValue(AppConfigStore.businessCard);
        card.setLastRequestTime(System.currentTimeMillis());
        getStore().putValue(AppConfigStore.businessCard, card);
    }

    @Override
    public PagedList<JobSearchRequest, JobOpportunityDto> getJobOfferSource() {
        // Stays null until getJobOpportunities has built the list, since nothing else here assigns it.
        return jobOpportunities;
    }

    /** The offered jobs of the account set with setBaseUser. */
    @Override
    public PagedList<JobSearchRequest, JobOpportunityDto> getJobOpportunities() {
        // Returns null until setBaseUser has stored an account. The check comes first because
        // building the request reads the account's type and id.
        if (account == null) return null;
        // For a COMPANY account with id c1 this gives userId null, companyId c1 and audience
        // JobSeeker. An account that is neither USER nor COMPANY leaves both ids null.
        JobSearchRequest jobSearchRequest = JobSearchRequest.builder().userId(account.getType() == UserType.USER ? account.getId() : null).companyId(account.getType() == UserType.COMPANY ? account.getId() : null).audience(AudienceDto.JobSeeker).build();
        // Built once and then reused; a different account saved later gets its own request.
        if (jobOpportunities == null) {
            // The loader fetches with the request the list hands it, not with the local
            // jobSearchRequest, so a later setRequest changes what it fetches.
            jobOpportunities = new PagedList<>(jobSearchRequest, (request, query, page, size) ->
                    request(getApi(JobControllerApi.class).getJobOpportunities(null, request, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<JobOpportunityDto>content()));
        } else if (forAnotherAccount(jobOpportunities, jobSearchRequest)) {
            // Runs only when userId or companyId differs. The audience is not compared.
            jobOpportunities.setRequest(jobSearchRequest);
        }
        return jobOpportunities;
    }

    @Override
    public void setCompletePercentage(int percentage) {
        getStore().putValue(AppConfigStore.profileProgress, percentage);
    }

    @Override
    public boolean isEditHintShown() {
        // Store flags map to other names: the edit hint is cardShown, the rate hint dismissal is
        // printShown, the rate hint shown is seen and the skill hint is endorsersShown.
        return getStore().getValue(AppConfigStore.couchMark).isCardShown();
    }

    @Override
    public boolean isRateHintDismissed() {
        return getStore().getValue(AppConfigStore.couchMark).isPrintShown();
    }

    @Override
    public boolean isRateHintShown() {
        return getStore().getValue(AppConfigStore.couchMark).isSeen();
    }

    @Override
    public PagedList<Object, FollowSuggestion> getFollowersSource() {
        if (suggestedFollowees == null) {
            // The request is null because follow suggestions are not per user. The loader passes
            // only the query and paging.
            suggestedFollowees = new PagedList<>(null, (unused, query, page, size) ->
                    request(getApi(PersonalizationController.class).followSuggestions(query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<FollowSuggestion>content()));
        }
        return suggestedFollowees;
    }

    @Override
    public PagedList<JobSearchRequest, JobOpportunityDto> getJobHuntingSource() {
        // Stays null until getJobHunting has been called.
        return jobHuntings;
    }

    @Override
    public PagedList<String, ReadyComment> getCommentsSource() {
        // Returns null while userId is null or empty. A call after setUserId builds the list.
        if (profileComments == null && !TextUtils.isEmpty(userId)) {
            profileComments = new PagedList<>(userId, (user, query, page, size) ->
                    request(getApi(CommentControllerApi.class).getUserProfileComments(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<ReadyComment>content()));
        }

        return profileComments;
    }

    @Override
    public boolean isLoading() {
        return getStore().isLoading();
    }

    @Override
    public BusinessCard getCurrentDesign() {
        return getStore().getValue(AppConfigStore.businessCard);
    }

    @Override
    public boolean isEditable() {
        return getStore().getValue(AppConfigStore.serverSetting).isEditable();
    }

    @Override
    public void setRateHintDismissed(boolean dismissed) {
        // Read, change, write back: only printShown changes and the other CouchMark flags keep
        // their stored values.
        CouchMark couchMark = getStore().getValue(AppConfigStore.couchMark);

        couchMark.setPrintShown(dismissed);
        getStore().putValue(AppConfigStore.couchMark, couchMark);
    }

    @Override
    public void setSkillsTooltipShown(boolean shown) {
        CouchMark couchMark = getStore().getValue(AppConfigStore.couchMark);

        couchMark.setEndorsersShown(shown);
        getStore().putValue(AppConfigStore.couchMark, couchMark);
    }

    /** The profile's user; lists already built for another user are switched to this one. */
    @Override
    public void setUserId(String userId) {
        // TextUtils.equals treats two nulls as equal but null and an empty string as different.
        boolean changed = !TextUtils.equals(this.userId, userId);
        this.userId = userId;
        // Setting the same id again leaves every list untouched.
        if (!changed) return;
        // Lists not built yet are skipped; they take this.userId when first built. The job lists
        // are keyed by account, so they are not touched here.
        for (PagedList<String, ?> list : java.util.Arrays.<PagedList<String, ?>>asList(languageSkills, experiences, skills, portfolioItems, profileComments, issues)) {
            if (list != null) list.setRequest(userId);
        }
        if (educationalRecords != null) {
            // The education list needs a request object, so one is rebuilt with the new id.
            educationalRecords.setRequest(EducationalRecordsRequest.builder().userId(userId).build());
        }
    }

    @Override
    public String getReferCode() {
        return getStore().getValue(AppConfigStore.myReferCode);
    }

    @Override
    public void setEditHintShown(boolean shown) {
        CouchMark couchMark = getStore().getValue(AppConfigStore.couchMark);

        couchMark.setCardShown(shown);
        getStore().putValue(AppConfigStore.couchMark, couchMark);
    }

    @Override
    public boolean isSkillHintShown() {
        return getStore().getValue(AppConfigStore.couchMark).isEndorsersShown();
    }

    @Override
    public Observable<Boolean> submitRate(Rating request) {
        User user = getCurrentUser();
        // A null userId is sent when there is no current user.
        request.setUserId(user != null ? user.getUserId() : null);
        return send(getApi(UserActivityControllerApi.class).addRating(request));
    }

    @Override
    public List<RatingOption> getRateItems() {
        List<RatingOption> options = getStore().getValue(AppConfigStore.RATING_ITEMS);
        // Gives callers an empty list instead of null when nothing is stored.
        return options == null ? new ArrayList<>() : options;
    }

    @Override
    public Observable<Boolean> addBusinessCardPrintRequest() {
        return send(getApi(AppControllerApi.class).addBusinessCardPrintRequest());
    }

    @Override
    public Observable<Boolean> addEndorser(EndorserRequest endorserRequest) {
        return send(getApi(UserControllerApi.class).addEndorser(endorserRequest));
    }

    /** Adds the interest to the user's profile; emits the new interest's id. */
    @Override
    public Observable<String> addInterest(AutoCompleteResult interest) {
        // Built from the picked result's getInterest value with a null first argument.
        Interest2 request = new Interest2(null, interest.getInterest());
        return request(getApi(UserControllerApi.class).addInterest(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() == null || response.body().getData() == null ? "" : response.body().getData());
    }

    @Override
    public Observable<Boolean> updateBiography(String biography) {
        return send(getApi(UserControllerApi.class).setBiography(biography));
    }

    @Override
    public Observable<Boolean> removeEndorser(EndorserRequest endorserRequest) {
        return send(getApi(UserControllerApi.class).removeEndorser(endorserRequest));
    }

    @Override
    public SuggestionSource<AutoCompleteResult> getInterestSuggestions() {
        if (interests == null) {
            // The query is the typed text and the request is unused.
            interests = new SuggestionSource<>(null, (unused, query, page, size) ->
                    request(getApi(AutoCompleteControllerApi.class).getInterests(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<AutoCompleteResult>content()));
            // Lets a typed query be picked as a new suggestion.
            interests.setMapper(text -> AutoCompleteResult.builder().title(text).build());
        }
        return interests;
    }

    /**
     * Uploads the picked picture (the local path the screen put on the profile's avatar or
     * wallpaper), then makes it the avatar or the wallpaper. Emits the upload.
     */
    @Override
    public Observable<UploadResponse> uploadImage(boolean wallpaper, AnalyticsEventBuilder design) {
        // The design object carries both images; the flag picks which one to upload.
        Avatar image = wallpaper ? design.getWallpaper() : design.getAvatar();
        // The image's url is used when set, otherwise its local path.
        File file = new File(image.getUrl() != null ? image.getUrl() : image.getPath());

        // flatMap makes the avatar or wallpaper call only after the upload has emitted its
        // response, whose id names the file.
        return dataManager.uploadFile(file).getUploadObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (wallpaper) {
                        // The target is the design's id when present, otherwise its userId field.
                        WallpaperRequest setWall = WallpaperRequest.builder().fileId(response.getId()).userId(design.getId() != null ? design.getId() : design.userId).build();
                        // The wallpaper call's reply is not checked; the upload response is
                        // emitted either way.
                        return request(getApi(BaseUserController.class).setWallpaper(setWall), FetchPolicy.NET_ONLY)
                                .map(result -> response);
                    } else {
                        return request(getApi(UserControllerApi.class).setAvatar(response.getId()), FetchPolicy.NET_ONLY)
                                .doOnNext(result -> {
                                    // The locally shown avatar changes only when the server
                                    // accepted the new one.
                                    if (accepted(result)) AppUtils.updateAvatar(this, response);
                                })
                                .map(result -> response);
                    }
                })
                .compose(getTransformer());
    }

    @Override
    public Observable<Boolean> unfollow(BaseUser target) {
        FollowRequestBody unfollowRequest = FollowRequestBody.builder().followeeId(target.getId()).build();
        // Only USER targets reach the server. Any other type emits false without a request.
        switch (target.getType()) {
            case USER:
                return send(getApi(UserActivityControllerApi.class).unfollow(unfollowRequest));
            default:
                return Observable.just(false);
        }
    }

    @Override
    public PagedList<String, Skill> getSkillsSource() {
        if (skills == null) {
            // Built even when userId is still null; a later setUserId repoints it.
            skills = new PagedList<>(userId, (user, query, page, size) ->
                    request(getApi(UserControllerApi.class).getSkills(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<Skill>content()));
        }
        return skills;
    }

    @Override
    public PagedList<String, PortfolioItem> getPortfolioSource() {
        // Waits for a non-empty userId, like getCommentsSource.
        if (portfolioItems == null && !TextUtils.isEmpty(userId)) {
            portfolioItems = new PagedList<>(userId, (user, query, page, size) ->
                    request(getApi(PortfolioItemApi.class).getPortfolioItems(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<PortfolioItem>content()));
        }

        return portfolioItems;
    }

    /** Whether the list was built for another account than the request names. */
    private static boolean forAnotherAccount(PagedList<JobSearchRequest, JobOpportunityDto> list, JobSearchRequest request) {
        // Both ids are compared null-safely. For example, a list built for user u1 against a
        // request for company c1 gives userId u1 versus null, so it returns true.
        return !TextUtils.equals(list.getRequest().userId, request.userId)
                || !TextUtils.equals(list.getRequest().companyId, request.companyId);
    }

    /** The jobs the user is looking for (the user's job-hunting entries). */
    @Override
    public PagedList<JobSearchRequest, JobOpportunityDto> getJobHunting(BaseUser selectedDesign) {
        // Same endpoint as getJobOpportunities, but with the Employer audience instead of
        // JobSeeker.
        JobSearchRequest jobSearchRequest = JobSearchRequest.builder().userId(
                selectedDesign.getType() == UserType.USER ? selectedDesign.getId() : null).companyId(
                selectedDesign.getType() == UserType.COMPANY ? selectedDesign.getId() : null).audience(
                AudienceDto.Employer).build();
        // Same build-once, repoint-on-account-change caching as getJobOpportunities.
        if (jobHuntings == null) {
            jobHuntings = new PagedList<>(jobSearchRequest, (request, query, page, size) ->
                    request(getApi(JobControllerApi.class).getJobOpportunities(null, request, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<JobOpportunityDto>content()));
        } else if (forAnotherAccount(jobHuntings, jobSearchRequest)) {
            jobHuntings.setRequest(jobSearchRequest);
        }
        return jobHuntings;
    }

    /** Reports the user, which also blocks the user for the reporter. */
    @Override
    public Observable<Boolean> blockUser(BaseUser target) {
        User user = getCurrentUser();
        // reporterId is null when no user is signed in.
        ReportUserDto reportUserDto = ReportUserDto.builder().id(target.getId()).reporterId(user != null ? user.getUserId() : null).build();

        return send(getApi(UserActivityControllerApi.class).reportUser(reportUserDto));
    }

    @Override
    public Observable<Boolean> follow(BaseUser target) {
        FollowRequestBody followRequest = FollowRequestBody.builder().followeeId(target.getId()).build();
        switch (target.getType()) {
            case USER:
                return send(getApi(UserActivityControllerApi.class).addUserFollowee(followRequest));
            default:
                return Observable.just(false);
        }
    }

    @Override
    public Observable<Boolean> follow(FollowSuggestion followee) {
        // Both follow entry points share addFollowee.
        return addFollowee(followee);
    }

    public Observable<Boolean> addFollowee(FollowSuggestion followee) {
        FollowRequestBody followRequest = FollowRequestBody.builder().followeeId(followee.getId()).build();
        // Each of USER, PROJECT and COMPANY has its own endpoint. Any other type emits false
        // without a request.
        switch (followee.getType()) {
            case USER:
                return send(getApi(UserActivityControllerApi.class).addUserFollowee(followRequest));
            case PROJECT:
                return send(getApi(UserActivityControllerApi.class).addProjectFollowee(followRequest));
            case COMPANY:
                return send(getApi(UserActivityControllerApi.class).addCompanyFollowee(followRequest));
            default:
                return Observable.just(false);
        }
    }

    @Override
    public PagedList<String, FeedContent> getRecentActivitySource() {
        // Waits for a non-empty userId, like the comments list.
        if (issues == null && !TextUtils.isEmpty(userId)) {
            issues = new PagedList<>(userId, (user, query, page, size) ->
                    request(getApi(UserControllerApi.class).getIssues(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<FeedContent>content()));
        }
        return issues;
    }

    @Override
    public PagedList<String, LanguageSkill> getLanguagesSource() {
        if (languageSkills == null) {
            languageSkills = new PagedList<>(userId, (user, query, page, size) ->
                    request(getApi(UserControllerApi.class).getLanguageSkills(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<LanguageSkill>content()));
        }
        return languageSkills;
    }

    @Override
    public PagedList<EducationalRecordsRequest, EducationalRecord> getEducationSource() {
        // Rebuilt on every call but used only when the list is first created; later id changes go
        // through setUserId.
        EducationalRecordsRequest educationRequest = EducationalRecordsRequest.builder().userId(userId).build();
        if (educationalRecords == null) {
            educationalRecords = new PagedList<>(educationRequest, (request, query, page, size) ->
                    request(getApi(UserControllerApi.class).getEducationalRecords(request, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<EducationalRecord>content()));
        }
        return educationalRecords;
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
    }

    @Override
    public List<BaseUser> getInterests() {
        // Returns the stored manageableProfileList value, not interest suggestions.
        return getStore().getValue(AppConfigStore.manageableProfileList);
    }

    @Override
    public PagedList<String, ExperienceListItem> getExperienceSource() {
        if (experiences == null) {
            experiences = new PagedList<>(userId, (user, query, page, size) ->
                    request(getApi(UserControllerApi.class).getExperience(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<ExperienceListItem>content()));
        }
        return experiences;
    }

    @Override
    public void setBaseUser(BaseUser account) {
        // No list is refreshed here. getJobOpportunities notices a different account on its next
        // call.
        this.account = account;
    }

    @Override
    public void setAccessInfo(ProfileAccess accessInfo) {
        this.accessInfo = accessInfo;
    }

    @Override
    public boolean isOwnProfile(BaseUser user) {
        return isCurrentUser(user);
    }

    /**
     * The profile's page on the user's own web address when one is set, else on the app's domain.
     * The display form leaves out the scheme.
     */
    @Override
    public String buildProfileUrl(boolean display, String username) {
        String address = getStore().getValue(AppConfigStore.myWebSiteAddress);
        String url;
        // The own address is used only when it is set, a profile has been loaded and the account
        // is the signed-in user.
        if (!TextUtils.isEmpty(address) && profile != null && isOwnProfile(account)) {
            url = address.startsWith("http") ? address : "https://" + address;
        } else {
            // A null username gives the base URL followed by a bare slash.
            url = getBaseUrl() + "/" + (username != null ? username : "");
        }
        return display ? url.replaceFirst("^https?://", "") : url;
    }

    @Override
    public List<String> getMaxImageSize() {
        // Returns the shared extension list from PortfolioItemPresenter.
        return PortfolioItemPresenter.IMAGE_EXTENSIONS;
    }

    /** Whether the signed-in user has not made a website from a template yet. */
    @Override
    public boolean hasNoWebsite() {
        // A null or empty stored template both count as having no website.
        return TextUtils.isEmpty(getStore().getValue(AppConfigStore.myWebSiteTemplate));
    }

    /** The full profile of the account (by id, or by username when the id is not known). */
    @Override
    public Observable<AnalyticsEventBuilder> loadProfile(BaseUser account) {
        // A null account completes at once without emitting.
        if (account == null) return Observable.empty();
        return request(getApi(UserControllerApi.class).getProfile(ProfileRequest.builder().username(
                account.getUsername()).userId(account.getId()).build()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .filter(response -> response.body() != null && response.body().getData() != null)
                .map(response -> {
                    Gson gson = new Gson();
                    // Converts the data object into AnalyticsEventBuilder by a round trip through
                    // JSON.
                    AnalyticsEventBuilder loaded = gson.fromJson(gson.toJson(response.body().getData()), AnalyticsEventBuilder.class);
                    // Saved so buildProfileUrl can check whether a profile has been loaded.
                    profile = loaded;
                    // Only the signed-in user's own profile updates the stored template settings.
                    if (isOwnProfile(account)) {
                        getStore().putValue(AppConfigStore.accessToAllResumeTemplates, loaded.accessToAllTemplates);
                        getStore().putValue(AppConfigStore.myWebSiteTemplate, loaded.getWebSiteTemplate());
                    }
                    return loaded;
                });
    }

}
