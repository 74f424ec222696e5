/*
 * Backs a company profile screen: it builds paged loaders for a company's products, feed items,
 * services, customers, employees and job openings, and runs network-only calls for follow,
 * unfollow, report, rating, removal, username checks and profile, logo and wallpaper updates. Each
 * call maps the Retrofit response to its ApiResponse body and then to the data field, with error
 * handling composed in. Loaders are made on first request and cached, so setUserId and setBaseUser
 * must come before the getters that need them. After a confirmed profile save it rewrites the
 * cached company and managed-page list in the data manager and posts sticky EventBus events.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.data.network.api.BaseUserController;
import com.caldario.shaludeh.data.network.api.CompanyApi;
import com.caldario.shaludeh.data.network.api.JobControllerApi;
import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter2<V extends CompanyProfileView> extends BasePresenter<V> implements Presenter2<V> {

    /**
     * Page size handed to every ApiPageLoader made here.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Each loader is built on first use and then reused; its lambda reads the companyId field on
     * every page fetch, so a later setUserId changes the id sent for later pages of an existing
     * loader.
     */
    public ApiPageLoader<ProductAndService> products;
    public ApiPageLoader<FeedContent> issues;
    public ApiPageLoader<ServiceInfo> services;
    public ApiPageLoader<Customer> customers;
    public ApiPageLoader<Employment> employees;

    /**
     * Built once by getIndustryCategoryLoader and reused, along with the category list it captured
     * at that moment.
     */
    public SuggestionList<AutoCompleteResult, CharSequence> searchSuggestions;

    public ApiPageLoader<JobOpportunityDto> jobOpportunities;

    /**
     * Set only through setUserId; loaders for products, services and feed items are not made while
     * it is null or empty, the employee loader only while it is null.
     */
    public String companyId;

    /**
     * Set through setBaseUser; getJobOpportunityList and onUserRemoved read it.
     */
    public BaseUser user;

    /**
     * Injected after construction; finishWithResult uses it without a null check, onUserRemoved
     * checks it first.
     */
    @Inject public Activity activity;

    @Inject
    public ProfilePresenter2(Repository repository, CompositeDisposable disposables, DataManager2 dataManager) {
        // The base presenter loads nothing by itself (LoadMode.IGNORE).
        super(repository, disposables, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> getJobOpportunities() {
        return jobOpportunities;
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> getJobOpportunityList() {
        // Returns null until setBaseUser has been called.
        if (user == null)
            return null;

        // A USER fills userId and a COMPANY fills companyId; any other type leaves both null, and
        // the audience is always job seekers.
        final JobSearchRequest jobSearchRequest = JobSearchRequest.builder()
                .userId(user.getType() == UserType.USER ? user.getId() : null)
                .companyId(user.getType() == UserType.COMPANY ? user.getId() : null)
                .audience(AudienceDto.JobSeeker)
                .build();

        // Only the request built on the first call is captured by the loader; later calls build a
        // request but return the existing loader.
        if (jobOpportunities == null) {
            jobOpportunities = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(JobControllerApi.class).getJobOpportunities(null, jobSearchRequest, null, page, size, null));
        }

        return jobOpportunities;
    }

    @Override
    public void setUserId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public ApiPageLoader<Employment> getEmployees() {
        // Unlike services, products and feed items, the check is only for null, so an empty id
        // still creates a loader.
        if (companyId != null && employees == null) {
            employees = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(CompanyApi.class).getEmployees(companyId, null, page, size, null));
        }
        return employees;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getIndustryCategoryLoader() {
        if (searchSuggestions == null) {
            // The category list is read once here; the anonymous list keeps using that snapshot,
            // and a null snapshot makes every load complete empty.
            final List<IndustryCategory>  categories = getDataManager().getValue(AppConfigStore.industryCategoryList);

            searchSuggestions = new SuggestionList<AutoCompleteResult, CharSequence>(10) {

                public CharSequence query;

                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    List<AutoCompleteResult> matches = new ArrayList<>();
                    boolean useQuery = !TextUtils.isEmpty(query);

                    // With no categories the emitter completes without emitting anything, not even
                    // an empty list.
                    if (categories == null) {
                        emitter.complete();
                        return;
                    }

                    if (useQuery) {
                        for (IndustryCategory suggestion : categories) {
                            // Matching is a case-sensitive substring test: query "Tech" matches
                            // "Tech Services" and "FinTech" but not "technology".
                            if (suggestion.getTitle().contains(query)) {
                                matches.add(AutoCompleteResult.builder()
                                                      .title(suggestion.getTitle())
                                                      .id(suggestion.getId())
                                                      .build());
                            }
                        }

                    } else {
                        // No query: every category is emitted in stored order.
                        for (IndustryCategory cat : categories) {
                            matches.add(AutoCompleteResult.builder()
                                                  .title(cat.getTitle())
                                                  .id(cat.getId())
                                                  .build());
                        }
                    }

                    // Matches go out as one list, possibly empty, before completion.
                    emitter.emit(matches);
                    emitter.complete();
                }

                @Override
                public void setQuery(CharSequence query) {
                    // Stored before refresh is called, so anything refresh triggers sees the new
                    // query.
                    this.query = query;
                    refresh();
                }
            };
        }
        return searchSuggestions;
    }

    @Override
    public Observable<Boolean> submitRating(Rating request) {
        // Overwrites the provider id on the caller's request object with the signed-in user's id
        // before sending.
        request.setRatingProviderId(getCurrentUser().getUserId());

        // Network only, subscribed on the io scheduler; the body is unwrapped before handleErrors,
        // and the emitted Boolean is the data field of the body.
        return call(getApi(UserActivityControllerApi.class).addRating(request), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .compose(handleErrors())
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> checkUserName(String username) {
        final UsernameCheckRequest request = UsernameCheckRequest.builder()
                .username(username)
                .build();
        // Unlike the other Boolean calls this one switches to the main thread and composes
        // handleErrorsQuietly after unwrapping the data.
        return call(getApi(UserAccountControllerApi.class).isUsernameFree(request), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Response::body)
                .map(ApiResponse::getData)
                .compose(handleErrorsQuietly());
    }


    @Override
    public void setBaseUser(BaseUser user) {
        this.user = user;
    }


    @Override
    public ApiPageLoader<ServiceInfo> getServices() {
        if (services == null && !TextUtils.isEmpty(companyId)) {
            services = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(CompanyApi.class).getServices(companyId, null, page, size, null));
        }
        return services;
    }

    @Override
    public Observable<Boolean> unfollow(BaseUser company) {
        // Follow and unfollow both send only the profile id in a FollowRequestBody; here
        // handleErrors runs before the body is unwrapped.
        final String userIdTmp = company.getId();
        return call(getApi(UserActivityControllerApi.class)
                .unfollow(FollowRequestBody.builder().followeeId(userIdTmp).build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<CompanyProfile> getCompanyProfile(BaseUser company) {
        // A null username is sent as an empty string; the id is sent as given.
        return call(getApi(CompanyApi.class).getProfile(ProfileRequest.builder()
                .username(company.getUsername() != null ? company.getUsername() : "")
                .id(company.getId())
                .build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> follow(BaseUser company) {
        return call(getApi(UserActivityControllerApi.class).addCompanyFollowee(FollowRequestBody.builder()
                .followeeId(company.getId())
                .build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public void finishWithResult() {
        // Refetches the managed pages, then on the main thread posts them as a sticky event, shows
        // a toast and closes the injected activity.
        addDisposable(getDataManager().fetchManageables()
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(companies -> {
                 EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(companies));
                 DialogManager.ToastHelper.showMessage(activity,
                         activity.getString(R.string.company_successfully_added_to_profile_list),
                         Toast.LENGTH_SHORT);
                 activity.finish();
             }));
    }

    @Override
    public Observable<Boolean> removeUser(BaseUser company) {
        // A missing profile or id yields false without any request.
        if (company == null || company.getId() == null)
            return Observable.just(false);

        return call(getApi(CompanyApi.class).removeCompany(company.getId()), NetworkMode.NET_ONLY)
                .map(Response::body)
                .compose(handleErrors())
                .map(ApiResponse::getData);
    }

    @Override
    public ApiPageLoader<FeedContent> getRecentActivities() {
        if (issues == null && !TextUtils.isEmpty(companyId)) {
            issues = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(CompanyApi.class).getIssues(companyId, null, page, size, null));
        }
        return issues;
    }

    @Override
    public ApiPageLoader<Customer> getCustomers() {
        // Created even when companyId is null, unlike the other company loaders.
        if (customers == null) {
            customers = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(CompanyApi.class).getCustomers(companyId, null, page, size, null));
        }
        return customers;
    }

    @Override
    public Observable<Boolean> setBiography(String biography) {
        // Sends the id set through setUserId, not an id taken from a profile object.
        return call(getApi(CompanyApi.class).setBiography(biography, this.companyId),
                NetworkMode.NET_ONLY)
                .map(Response::body)
                .compose(handleErrors())
                .map(ApiResponse::getData);
    }

    @Override
    public ApiPageLoader<ProductAndService> getProducts() {
        if (products == null && !TextUtils.isEmpty(companyId)) {
            products = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getApi(CompanyApi.class).getProducts(companyId, null, page, size, null));
        }
        return products;
    }

    @Override
    public Observable<Boolean> reportUser(BaseUser company) {
        // The report is sent with an empty reason string and only the company id.
        return call(getApi(UserActivityControllerApi.class).reportCompany(CompanyReportRequest.builder()
                .companyId(company.getId())
                .reason("")
                .build()), NetworkMode.NET_ONLY)
                .map(Response::body)
                .compose(handleErrors())
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<CompanyProfile> updateProfile(Attachment attachment, CompanyProfileRequestBuilder builder, CompanyProfile companyProfile) {
        // A non-empty attachment URL is taken as a local file path: the file is uploaded first and
        // its media id becomes the logo id; otherwise the profile is saved without touching the
        // logo.
        if (!TextUtils.isEmpty(attachment.getUrl())) {
            return getDataManager().uploadFile(new File(attachment.getUrl()))
                      .getUploadObservable()
                      .compose(handleErrors())
                      .subscribeOn(Schedulers.io())
                      .concatMap(response -> {
                          // Set before completeProfile so the saved profile points at the uploaded
                          // media.
                          builder.setLogoId(response.getId());
                          return call(getApi(CompanyApi.class).completeProfile(builder),
                                  NetworkMode.NET_ONLY)
                                  .subscribeOn(Schedulers.io())
                                  .compose(handleErrors())
                                  .map(Response::body)
                                  .doOnNext(result -> {
                                      // Local caches change only when the server's data is TRUE;
                                      // false or null leaves them as they were.
                                      if (Boolean.TRUE.equals(result.getData())) {
                                          final BaseUser company = getDataManager().getValue(
                                                  AppConfigStore.company);

                                          // Null builder fields become empty strings in the cached
                                          // company, while the returned companyProfile later takes
                                          // the raw builder values.
                                          company.setName(builder.getName() != null ? builder.getName() : "");
                                          company.setSubtitle(builder.getSubtitle() != null ? builder.getSubtitle() : "");
                                          company.setDescription(builder.getDescription() != null ? builder.getDescription() : "");

                                          company.setAvatar(Avatar.builder()
                                                          .url(response.getUrl())
                                                          .build());

                                          // Written back before the list is read, so the lookup
                                          // below reads the updated company from the store.
                                          getDataManager().putValue(AppConfigStore.company, company);

                                          List<BaseUser> companyList = getDataManager()
                                                  .getValue(AppConfigStore.manageableProfileList);
                                          BaseUser currentCompanyProfile = getDataManager().getValue(
                                                  AppConfigStore.company);

                                          // contains and indexOf rely on BaseUser equality; the
                                          // entry is replaced and saved only when found, but the
                                          // event carries the list either way.
                                          if (companyList.contains(currentCompanyProfile)) {
                                              companyList.set(companyList.indexOf(
                                                      currentCompanyProfile),
                                                      getDataManager().getValue(AppConfigStore.company));
                                              getDataManager().putValue(AppConfigStore.manageableProfileList,
                                                      companyList);
                                          }

                                          // Sticky, so subscribers registered later still receive
                                          // the latest list.
                                          EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(
                                                  companyList));
                                      }
                                  }).map(ApiResponse::getData)
                                  .flatMap(saved -> {
                                      // A false result yields an empty Observable, so subscribers
                                      // see completion with no profile.
                                      if (saved) {
                                          companyProfile.setDescription(builder.getDescription());
                                          companyProfile.setName(builder.getName());
                                          companyProfile.setSubtitle(builder.getSubtitle());
                                          // The returned profile's logo points at the URL from the
                                          // upload response.
                                          companyProfile.setLogo(Avatar.builder()
                                                                 .url(response.getUrl())
                                                                 .build());
                                          // Clearing happens only after a confirmed save.
                                          AppUtils.clearDownloadFolder();
                                          return Observable.just(companyProfile);
                                      }
                                      return Observable.<CompanyProfile>empty();
                                  });
                      });
        } else {
            // Same steps as the upload branch, without the logo id and avatar changes.
            return call(getApi(CompanyApi.class).completeProfile(builder), NetworkMode.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .compose(handleErrors())
                    .map(Response::body)
                    .doOnNext(result -> {
                        if (Boolean.TRUE.equals(result.getData())) {
                            final BaseUser company = getDataManager().getValue(AppConfigStore.company);

                            company.setName(builder.getName() != null ? builder.getName() : "");
                            company.setSubtitle(builder.getSubtitle() != null ? builder.getSubtitle() : "");
                            company.setDescription(builder.getDescription() != null ? builder.getDescription() : "");

                            getDataManager().putValue(AppConfigStore.company, company);

                            List<BaseUser> companyList = getDataManager()
                                    .getValue(AppConfigStore.manageableProfileList);
                            BaseUser currentCompanyProfile = getDataManager().getValue(AppConfigStore.company);

                            if (companyList.contains(currentCompanyProfile)) {
                                companyList.set(companyList.indexOf(currentCompanyProfile),
                                        getDataManager().getValue(AppConfigStore.company));
                                getDataManager().putValue(AppConfigStore.manageableProfileList, companyList);
                            }
                            EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(companyList));
                        }
                    }).map(ApiResponse::getData)
                    .flatMap(saved -> {
                        // The returned profile is the caller's object, updated in place.
                        if (saved) {
                            companyProfile.setDescription(builder.getDescription());
                            companyProfile.setName(builder.getName());
                            companyProfile.setSubtitle(builder.getSubtitle());
                            AppUtils.clearDownloadFolder();
                            return Observable.just(companyProfile);
                        }
                        return Observable.<CompanyProfile>empty();
                    });
        }
    }

    @Override
    public boolean isRateHintShown() {
        // Reads the stored couch mark flag each time; nothing is cached in the presenter.
        return getDataManager().getValue(AppConfigStore.couchMark).isShown();
    }

    @Override
    public void setRateHintShown(boolean seen) {
        // Read, change, write back: the flag only persists through putValue.
        final CouchMark seenMarks = getDataManager().getValue(AppConfigStore.couchMark);
        seenMarks.setShown(seen);
        getDataManager().putValue(AppConfigStore.couchMark, seenMarks);
    }

    @Override
    public Observable<UploadResponse> uploadPicture(boolean wallpaper, CompanyProfile companyProfile) {
        // The local path comes from the wallpaper or the logo URL of the profile, depending on the
        // flag.
        return getDataManager().uploadFile(wallpaper ? new File(companyProfile.getWallpaper()
                .getUrl()) : new File(companyProfile.getLogo().getUrl()))
                .getUploadObservable()
                .compose(handleErrors())
                .subscribeOn(Schedulers.io())
                .concatMap(response -> {
                    // Wallpaper goes through setWallpaper with the uploaded image id and the
                    // profile id; whatever Boolean comes back, the upload response is emitted.
                    if (wallpaper) {
                        WallpaperRequest wallpaperRequest = WallpaperRequest.builder()
                                .imageId(response.getId())
                                .userId(companyProfile.getId())
                                .build();

                        return call(getApi(BaseUserController.class).setWallpaper(wallpaperRequest),
                                NetworkMode.NET_ONLY)
                                .subscribeOn(Schedulers.io())
                                .map(Response::body)
                                .compose(handleErrors())
                                .map(ApiResponse::getData)
                                .map(saved -> response);
                    }

                    // Logo branch: links the uploaded media id to the company.
                    CompanyLogoDto logoReq = CompanyLogoDto.builder()
                            .companyId(companyProfile.getId())
                            .mediaId(response.getId())
                            .build();

                    return call(getApi(CompanyApi.class).setLogo(logoReq), NetworkMode.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(Response::body)
                            .compose(handleErrors())
                            .doOnNext(result -> {
                                // Runs for every setLogo body, before its data is looked at.
                                AppUtils.onLogoUploaded(this, response);
                            })
                            .map(ApiResponse::getData)
                            .map(saved -> response);
                }).doFinally(() -> {
                    // Posted on completion, error or disposal alike, carrying the same profile
                    // object.
                    EventBus.getDefault()
                             .postSticky(new CompanyUpdatedEvent(-1, companyProfile));
                });
    }

    /** The logo and the wallpaper go up the same way. */
    @Override
    public Observable<UploadResponse> uploadProfileImage(boolean wallpaper, CompanyProfile companyProfile) {
        return uploadPicture(wallpaper, companyProfile);
    }

    @Override
    public void onUserRemoved() {
        // The removed page leaves the managed pages; the page's screen closes.
        addDisposable(getDataManager().fetchManageables()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companies -> {
                    // If the removed page is the one currently acted as, the active profile falls
                    // back to the default before the list event goes out.
                    BaseUser acting = getCurrentProfile();
                    if (acting != null && user != null && TextUtils.equals(acting.getId(), user.getId())) {
                        setActiveProfile(getDefaultProfile());
                    }
                    EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(companies));
                    // Guarded, unlike finishWithResult; errors from the fetch go to
                    // handleApiError.
                    if (activity != null) activity.finish();
                }, this::handleApiError));
    }

    /** The signed-in user manages the page. */
    @Override
    public boolean isOwnProfile(BaseUser company) {
        // A null or false access answer counts as not owned.
        return Boolean.TRUE.equals(checkAccess(company));
    }

    @Override
    public void handleProfileAction(BaseUser profile) {
        // Nothing happens for a missing profile or id, or when it is already the acting profile.
        if (profile == null || profile.getId() == null) return;
        BaseUser acting = getCurrentProfile();
        if (acting != null && profile.getId().equals(acting.getId())) return;
        // The server hands a token for acting as the picked profile.
        addDisposable(switchProfile(profile.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    // The token is stored only when present and non-empty, yet the profile is made
                    // active in either case.
                    if (token != null && !TextUtils.isEmpty(token.token)) {
                        getDataManager().putValue(AppConfigStore.accessToken, token.token);
                    }
                    setActiveProfile(profile);
                }, this::handleApiError));
    }

    @Override
    public List<String> getImageSizeLimit() {
        // Both this and getMaxImageSize return the same ImageTypes.ACCEPTED list.
        return ImageTypes.ACCEPTED;
    }

    @Override
    public List<String> getMaxImageSize() {
        return ImageTypes.ACCEPTED;
    }
}
