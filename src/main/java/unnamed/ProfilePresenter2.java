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
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for a company profile screen. Each list (products, issues, services, customers,
 * employees, job opportunities, suggestions) is built on first request and cached in its field, so
 * later calls return that same instance.
 */
public class ProfilePresenter2<V extends CompanyProfileView> extends BasePresenter<V> implements Presenter2<V> {

    public PagedList<String, ProductAndService> products;
    public PagedList<String, FeedContent> issues;
    public PagedList<String, ServiceInfo> services;
    public Multimap<String, CustomerItem> customers;
    public Multimap<String, Employment> employees;

    public SuggestionList<Suggestion, CharSequence> searchSuggestions;

    public PagedList<JobSearchRequest, JobOpportunityDto> jobOpportunities;

    public String companyId;

    public BaseUser user;

    @Inject public Activity activity;

    @Inject
    public ProfilePresenter2(DataManager2 dataManager, CompositeDisposable disposables, SchedulerProvider schedulerProvider) {
        // The base presenter loads nothing by itself (LoadMode.IGNORE).
        super(dataManager, disposables, schedulerProvider, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public PagedList<JobSearchRequest, JobOpportunityDto> getJobOpportunities() {
        return jobOpportunities;
    }

    @Override
    public PagedList<JobSearchRequest, JobOpportunityDto> loadJobOpportunities() {
        // Returns null until setUser has been called.
        if (user == null)
            return null;

        // Exactly one of userId and companyId is filled, depending on the user type. For any other
        // type both stay null. Audience is always JobSeeker.
        final JobSearchRequest jobSearchRequest = JobSearchRequest.builder()
                .userId(user.getType() == UserType.USER ? user.getId() : null)
                .companyId(user.getType() == UserType.COMPANY ? user.getId() : null)
                .audience(AudienceDto.JobSeeker)
                .build();

        // The request is applied only when the list is created, so setting a different user later
        // does not change a list that already exists.
        if (jobOpportunities == null) {
            PagedListBuilder.Builder<JobSearchRequest, JobOpportunityDto> builder = PagedListBuilder
                    .from(getApi(JobControllerApi.class)::getJobOpportunities);
            builder.withRequest(jobSearchRequest);
            builder.withPresenter(this);
            jobOpportunities = builder.build();
        }

        return jobOpportunities;
    }

    @Override
    public void setCompanyId(String companyId) {
        // Lists that already exist keep the company id they were built with. Only lists created
        // after this call use the new id.
        this.companyId = companyId;
    }

    @Override
    public Multimap<String, Employment> getEmployees() {
        // No list is built while companyId is null. An empty id still builds one here, unlike
        // getServices, getIssues and getProducts.
        if (companyId != null && employees == null) {
            PagedListBuilder.Builder<String, Employment> builder = PagedListBuilder
                    .from(getApi(CompanyApi.class)::getEmployees);
            builder.withRequest(companyId);
            builder.withPresenter(this);
            employees = builder.buildMultimap();
        }
        return employees;
    }

    @Override
    public SuggestionList<Suggestion, CharSequence> getSearchSuggestions() {
        if (searchSuggestions == null) {
            // Categories are read once, when the suggestion list is created. Later changes to the
            // stored list are not seen by this instance.
            final List<IndustryCategory>  categories = getDataManager().get(AppConfigStore.industryCategoryList);

            searchSuggestions = new SuggestionList<Suggestion, CharSequence>(10) {

                public CharSequence query;

                @Override
                public void load(Emitter<Suggestion> emitter) {
                    List<Suggestion> matches = new ArrayList<>();
                    // A null or empty query means no filter, so every category is offered.
                    boolean useQuery = !TextUtils.isEmpty(query);

                    // With no stored categories the emitter completes without delivering anything,
                    // not even an empty list.
                    if (categories == null) {
                        emitter.complete();
                        return;
                    }

                    if (useQuery) {
                        for (IndustryCategory suggestion : categories) {
                            // String.contains gives a case-sensitive substring match on the title.
                            if (suggestion.getTitle().contains(query)) {
                                matches.add(Suggestion.builder()
                                                      .title(suggestion.getTitle())
                                                      .id(suggestion.getId())
                                                      .build());
                            }
                        }

                    } else {
                        for (IndustryCategory cat : categories) {
                            matches.add(Suggestion.builder()
                                                  .title(cat.getTitle())
                                                  .id(cat.getId())
                                                  .build());
                        }
                    }

                    emitter.emit(matches);
                    emitter.complete();
                }

                @Override
                public void setQuery(CharSequence query) {
                    // The query must be stored before refresh(), because load reads the field
                    // rather than a parameter.
                    this.query = query;
                    refresh();
                }
            };
        }
        return searchSuggestions;
    }

    @Override
    public Observable<Boolean> addRating2(Rating request) {
        // The provider id is always the current user's id and overwrites any value the caller set.
        // The request object is changed in place.
        request.setRatingProviderId(getCurrentUser().getId());

        return call(getApi(UserActivityControllerApi.class).addRating(request), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(en::a)
                .compose(handleErrors())
                .map(Result::getValue);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Observable<Boolean> isUsernameFree2(String username) {
        final UsernameCheckRequest request = UsernameCheckRequest.builder()
                .username(username)
                .build();
        // Uses handleErrorsQuietly, while the other network calls here use handleErrors.
        return call(getApi(UserAccountControllerApi.class).isUsernameFree(request), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(en::a)
                .map(Result::getValue)
                .compose(handleErrorsQuietly());
    }


    @Override
    public void setUser(BaseUser user) {
        this.user = user;
    }


    @Override
    public PagedList<String, ServiceInfo> getServices() {
        // Stays null while companyId is null or empty. Creation is tried again on each call until
        // an id is set.
        if (services == null && !TextUtils.isEmpty(companyId)) {
            PagedListBuilder.Builder<String, ServiceInfo> builder = PagedListBuilder
                    .from(getApi(CompanyApi.class)::getServices);
            builder.withRequest(companyId);
            builder.withPresenter(this);
            services = builder.build();
        }
        return services;
    }

    @Override
    public Observable<Boolean> unfollowCompany(BaseUser company) {
        final String userIdTmp = company.getId();
        return call(getApi(UserActivityControllerApi.class)
                .unfollow(FollowRequestBody.builder().followeeId(userIdTmp).build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors())
                .map(en::a)
                .map(Result::getValue);
    }

    @Override
    public Observable<CompanyProfile> getProfile2(BaseUser company) {
        // A null username is sent as the empty string. The id is sent as it is.
        return call(getApi(CompanyApi.class).getProfile(ProfileRequest.builder()
                .username(company.getUsername() != null ? company.getUsername() : "")
                .id(company.getId())
                .build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors())
                .map(en::a)
                .map(Result::getValue);
    }

    @Override
    public Observable<Boolean> addCompanyFollowee2(BaseUser company) {
        return call(getApi(UserActivityControllerApi.class).addCompanyFollowee(FollowRequestBody.builder()
                .followeeId(company.getId())
                .build()), NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors())
                .map(en::a)
                .map(Result::getValue);
    }

    @Override
    public void finishWithResult() {
        // Reloads the manageable profiles, broadcasts them in a ManagableListRefreshedEvent, shows
        // a confirmation toast and then finishes the activity. The subscription is registered
        // through addDisposable.
        addDisposable(getDataManager().loadManageableProfiles()
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(companies -> {
                 EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(companies));
                 ((DialogManager.ToastHelper) null).showMessage(activity,
                         activity.getString(R.string.company_successfully_added_to_profile_list),
                         Toast.LENGTH_SHORT);
                 activity.finish();
             }));
    }

    @Override
    public Observable<Boolean> removeCompany2(BaseUser company) {
        // A missing company or id returns false without any network call.
        if (company == null || company.getId() == null)
            return Observable.just(false);

        return call(getApi(CompanyApi.class).removeCompany(company.getId()), NetworkMode.NET_ONLY)
                .map(en::a)
                .compose(handleErrors())
                .map(Result::getValue);
    }

    @Override
    public PagedList<String, FeedContent> getIssues() {
        if (issues == null && !TextUtils.isEmpty(companyId)) {
            PagedListBuilder.Builder<String, FeedContent> builder = PagedListBuilder
                    .from(getApi(CompanyApi.class)::getIssues);
            builder.withRequest(companyId);
            builder.withPresenter(this);
            issues = builder.build();
        }
        return issues;
    }

    @Override
    public Multimap<String, CustomerItem> getCustomers() {
        if (customers == null) {
            PagedListBuilder.Builder<String, CustomerItem> builder = PagedListBuilder
                    .from(getApi(CompanyApi.class)::getCustomers);
            builder.withRequest(companyId);
            builder.withPresenter(this);
            customers = builder.buildMultimap();
        }
        return customers;
    }

    @Override
    public Observable<Boolean> setBiography(String biography) {
        // Sends the id set through setCompanyId, not an id taken from a profile object.
        return call(getApi(CompanyApi.class).setBiography(biography, this.companyId),
                NetworkMode.NET_ONLY)
                .map(en::a)
                .compose(handleErrors())
                .map(Result::getValue);
    }

    @Override
    public PagedList<String, ProductAndService> getProducts() {
        if (products == null && !TextUtils.isEmpty(companyId)) {
            PagedListBuilder.Builder<String, ProductAndService> builder = PagedListBuilder
                    .from(getApi(CompanyApi.class)::getProducts);
            builder.withRequest(companyId);
            builder.withPresenter(this);
            products = builder.build();
        }
        return products;
    }

    @Override
    public Observable<Boolean> reportCompany2(BaseUser company) {
        // Reports are always sent with an empty reason.
        return call(getApi(UserActivityControllerApi.class).reportCompany(CompanyReportRequest.builder()
                .companyId(company.getId())
                .reason("")
                .build()), NetworkMode.NET_ONLY)
                .map(en::a)
                .compose(handleErrors())
                .map(Result::getValue);
    }

    @Override
    public Observable<CompanyProfile> updateProfile(Attachment attachment, CompanyProfileRequestBuilder builder, CompanyProfile companyProfile) {
        if (!TextUtils.isEmpty(attachment.getUrl())) {
            // The attachment URL is used as a local file path.
            return getDataManager().upload(new File(attachment.getUrl()))
                      .b()
                      .compose(handleErrors())
                      .subscribeOn(Schedulers.io())
                      .concatMap(response -> {
                          // The logo id must be set on the builder before completeProfile sends
                          // it.
                          builder.setLogoId(response.getId());
                          return call(getApi(CompanyApi.class).completeProfile(builder),
                                  NetworkMode.NET_ONLY)
                                  .subscribeOn(Schedulers.io())
                                  .compose(handleErrors())
                                  .map(en::a)
                                  .doOnNext(result -> {
                                      // Cached data changes only when the server reports success.
                                      if ((Boolean) result.getValue()) {
                                          final BaseUser company = getDataManager().get(
                                                  AppConfigStore.company);

                                          // Null fields become empty strings in the cached
                                          // summary. companyProfile below receives the raw builder
                                          // values, which may be null.
                                          company.setName(builder.getName() != null ? builder.getName() : "");
                                          company.setSubtitle(builder.getSubtitle() != null ? builder.getSubtitle() : "");
                                          company.setDescription(builder.getDescription() != null ? builder.getDescription() : "");

                                          company.setAvatar(Avatar.builder()
                                                          .url(response.getUrl())
                                                          .build());

                                          getDataManager().put(AppConfigStore.company, company);

                                          List<BaseUser> companyList = (List<BaseUser>) getDataManager()
                                                  .get(AppConfigStore.manageableProfileList);
                                          BaseUser currentCompanyProfile = getDataManager().get(
                                                  AppConfigStore.company);

                                          // An entry is replaced only when the list already holds
                                          // one equal to the cached company. Otherwise the list is
                                          // left as it is.
                                          if (companyList.contains(currentCompanyProfile)) {
                                              companyList.set(companyList.indexOf(
                                                      currentCompanyProfile),
                                                      getDataManager().get(AppConfigStore.company));
                                              getDataManager().put(AppConfigStore.manageableProfileList,
                                                      companyList);
                                          }

                                          // Posted after every successful save, even when no entry
                                          // was replaced.
                                          EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(
                                                  companyList));
                                      }
                                  }).map(Result::getValue)
                                  .flatMap(saved -> {
                                      if (saved) {
                                          companyProfile.setDescription(builder.getDescription());
                                          companyProfile.setName(builder.getName());
                                          companyProfile.setSubtitle(builder.getSubtitle());
                                          companyProfile.setLogo(Avatar.builder()
                                                                 .url(response.getUrl())
                                                                 .build());
                                          AppUtils.clearDownloadFolder();
                                          return Observable.just(companyProfile);
                                      }
                                      return null;
                                  });
                      });
        } else {
            // Same cache update as the upload path, but the avatar and logo are left unchanged.
            return call(getApi(CompanyApi.class).completeProfile(builder), NetworkMode.NET_ONLY)
                    .subscribeOn(Schedulers.io())
                    .compose(handleErrors())
                    .map(en::a)
                    .doOnNext(result -> {
                        if ((Boolean) result.getValue()) {
                            final BaseUser company = getDataManager().get(AppConfigStore.company);

                            company.setName(builder.getName() != null ? builder.getName() : "");
                            company.setSubtitle(builder.getSubtitle() != null ? builder.getSubtitle() : "");
                            company.setDescription(builder.getDescription() != null ? builder.getDescription() : "");

                            getDataManager().put(AppConfigStore.company, company);

                            List<BaseUser> companyList = (List<BaseUser>) getDataManager()
                                    .get(AppConfigStore.manageableProfileList);
                            BaseUser currentCompanyProfile = getDataManager().get(AppConfigStore.company);

                            if (companyList.contains(currentCompanyProfile)) {
                                companyList.set(companyList.indexOf(currentCompanyProfile),
                                        getDataManager().get(AppConfigStore.company));
                                getDataManager().put(AppConfigStore.manageableProfileList, companyList);
                            }
                            EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(companyList));
                        }
                    }).map(Result::getValue)
                    .flatMap(saved -> {
                        if (saved) {
                            companyProfile.setDescription(builder.getDescription());
                            companyProfile.setName(builder.getName());
                            companyProfile.setSubtitle(builder.getSubtitle());
                            AppUtils.clearDownloadFolder();
                            return Observable.just(companyProfile);
                        }
                        return null;
                    });
        }
    }

    @Override
    public boolean hasUnsavedChanges() {
        return getDataManager().get(AppConfigStore.couchMark).isShown();
    }

    @Override
    public void markSeen(boolean seen) {
        // The mark is read, changed and put back, so the stored copy holds the update.
        final CouchMark seenMarks = getDataManager().get(AppConfigStore.couchMark);
        seenMarks.setShown(true);
        getDataManager().put(AppConfigStore.couchMark, seenMarks);
    }

    @Override
    public Observable<UploadResponse> setBackground(boolean wallpaper, CompanyProfile companyProfile) {
        return getDataManager().upload(wallpaper ? new File(companyProfile.getWallpaper()
                .getUrl()) : new File(companyProfile.getLogo().getUrl()))
                .b()
                .compose(handleErrors())
                .subscribeOn(Schedulers.io())
                .concatMap(response -> {
                    if (wallpaper) {
                        WallpaperRequest wallpaperRequest = WallpaperRequest.builder()
                                .imageId(response.getId())
                                .userId(companyProfile.getId())
                                .build();

                        return call(getApi(BaseUserController.class).setWallpaper(wallpaperRequest),
                                NetworkMode.NET_ONLY)
                                .subscribeOn(Schedulers.io())
                                .map(en::a)
                                .compose(handleErrors())
                                .map(Result::getValue)
                                .map(saved -> response);
                    }

                    // Reached only when wallpaper is false.
                    CompanyLogoDto logoReq = CompanyLogoDto.builder()
                            .companyId(companyProfile.getId())
                            .logoId(response.getId())
                            .build();

                    return call(getApi(CompanyApi.class).setLogo(logoReq), NetworkMode.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(en::a)
                            .compose(handleErrors())
                            .doOnNext(result -> {
                                // Only the logo path calls AppUtils.onLogoUploaded.
                                AppUtils.onLogoUploaded(this, response);
                            })
                            .map(Result::getValue)
                            .map(saved -> response);
                }).doFinally(() -> {
                    EventBus.getDefault()
                             .postSticky(new CompanyUpdatedEvent(-1, companyProfile));
                });
    }
}
