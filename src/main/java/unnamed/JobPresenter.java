/*
 * Presenter for job-opportunity screens: it lazily builds list, suggestion and page-loader objects
 * on first request, keeps them in fields, and hands back the same instance on later calls, passing
 * itself as their owner. Where a list depends on a user or id, a later call updates its parameter
 * and refreshes it rather than creating a new one. Most suggestion lists map plain strings from
 * the autocomplete service into title-only results, while provinces are filtered locally from the
 * config store. The add, update, remove and report methods each return a network-only Observable
 * that subscribes on the io scheduler and yields the response body's data.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.JobControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class JobPresenter<V extends JobOpportunityView> extends BasePresenter<V> implements JobOpportunityPresenter<V> {


    @Inject
    public Activity activity;

    public AutoCompleteList<AutoCompleteResult> skills;
    public AutoCompleteList<AutoCompleteResult> ftsJobPositions;
    public AutoCompleteList<AutoCompleteResult> jobs;

    /**
     * Cached after the first getJobOpportunities call; later calls replace its request and refresh
     * it.
     */
    public Multimap<JobSearchRequest, JobOpportunityDto> jobOpportunities;
    /**
     * Keyed by owner id; refreshed only when a different id is requested.
     */
    public Multimap<String, JobOpportunityDto> relevantJobs;

    public SuggestionList<AutoCompleteResult, CharSequence> provinceSuggestions;

    /** The opportunities of opportunityOwner; a new owner reloads the same list. */
    public ApiPageLoader<JobOpportunityDto> opportunityLoader;
    public BaseUser opportunityOwner;
    /**
     * One loader per job opportunity id, created on demand and kept in this map once created.
     */
    public final Map<String, ApiPageLoader<JobOpportunityDto>> suitableEmployees = new HashMap<>();
    /**
     * Distinct from jobs, ftsJobPositions and skills: those are built through ListBuilder, these
     * are constructed directly, so the same endpoint can back two list instances.
     */
    public AutoCompleteList<AutoCompleteResult> jobTitles;
    public AutoCompleteList<AutoCompleteResult> jobPositionTitles;
    public AutoCompleteList<AutoCompleteResult> skillTitles;

    @Inject
    public JobPresenter(Repository repository, CompositeDisposable compositeDisposable
            , DataManager2 dataManager) {
        super(repository, compositeDisposable,dataManager, BasePresenter.LoadMode.IGNORE);
        new PageLoader<JobOffer>(10) {
            @Override
            public void load(final Emitter<JobOffer> emitter) {
                final List<JobOffer> response = ProfileCatalog.buildJobs(10);

                final Integer currentPage = getLoadedPages();
                if (currentPage > 10) {
                    emitter.complete();
                }
                emitter.emit(response);
                final int size = response.size();
                if (size < 10) {
                    emitter.complete();
                }
            }
        };
    }

    @Override
    public AutoCompleteList<AutoCompleteResult> getSkills() {
        if (skills == null) {
            final ListBuilder.Builder builder = ListBuilder.of(getServiceController(AutoCompleteControllerApi.class)::getSkills);
            builder.owner(this);
            final AutoCompleteList list = builder.buildAutoComplete();
            list.setMapper((Function<String, AutoCompleteResult>) s -> AutoCompleteResult.builder().title(s).build());
            skills = list;
        }
        return skills;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getProvinceSuggestions() {
        if (provinceSuggestions == null) {
            // The province list is read from the config store once, on the first call, and the
            // same list is filtered on every later load.
            final List<Province> provinces = getConfigStore().read(AppConfigStore.provinceList);
            provinceSuggestions = new SuggestionList<AutoCompleteResult, CharSequence>(10) {
                public CharSequence query;

                @Override
                public void load(final Emitter<AutoCompleteResult> emitter) {
                    List<AutoCompleteResult> suggestionList = new ArrayList<>();
                    if (provinces == null) {
                        emitter.complete();
                        return;
                    }
                    if (!TextUtils.isEmpty(query)) {
                        for (Province province : provinces) {
                            if (TextUtil.matches(province.getName(), query)) {
                                suggestionList.add(AutoCompleteResult.builder().title(province.getName()).id(province.getId()).build());
                            }
                        }

                    } else {
                        for (Province province : provinces) {
                            suggestionList.add(AutoCompleteResult.builder().title(province.getName()).id(province.getId()).build());
                        }
                    }

                    emitter.emit(suggestionList);
                    emitter.complete();


                }

                @Override
                public void setQuery(CharSequence query) {
                    this.query = query;
                    reload();
                }
            };
        }
        return provinceSuggestions;
    }

    @Override
    public AutoCompleteList<AutoCompleteResult> getJobPositions() {
        // Same lazy pattern as getSkills, backed by the ftsJobPositions endpoint.
        if (ftsJobPositions == null) {
            final ListBuilder.Builder builder = ListBuilder.of(getServiceController(AutoCompleteControllerApi.class)::ftsJobPositions);
            builder.owner(this);
            final AutoCompleteList list = builder.buildAutoComplete();
            list.setMapper((Function<String, AutoCompleteResult>) s -> AutoCompleteResult.builder().title(s).build());
            ftsJobPositions = list;
        }
        return ftsJobPositions;
    }

    @Override
    public AutoCompleteList<AutoCompleteResult> getJobs() {
        // Same lazy pattern as getSkills, backed by the getJobs endpoint.
        if (jobs == null) {
            final ListBuilder.Builder builder = ListBuilder.of(getServiceController(AutoCompleteControllerApi.class)::getJobs);
            builder.owner(this);
            final AutoCompleteList list = builder.buildAutoComplete();
            list.setMapper((Function<String, AutoCompleteResult>) s -> AutoCompleteResult.builder().title(s).build());
            jobs = list;
        }
        return jobs;
    }

    @Override
    public Multimap<JobSearchRequest, JobOpportunityDto> getJobOpportunities(BaseUser user) {
        // user must be non-null, since getType is called on it. A USER gets only userId, a COMPANY
        // only companyId, any other type neither; the audience is always JobSeeker.
        JobSearchRequest request = JobSearchRequest.builder()
                .userId(user.getType() == UserType.USER ? user.getId() : null)
                .companyId(user.getType() == UserType.COMPANY ? user.getId() : null)
                .audience(AudienceDto.JobSeeker)
                .build();
        // Unlike getRelevantJobs, every later call sets the new request and refreshes, even for
        // the same user.
        if (jobOpportunities == null) {
            final ListBuilder.Builder listBuilder =
                    ListBuilder.of(getServiceController(JobControllerApi.class)::getJobOpportunities);
            listBuilder.param(request);
            listBuilder.owner(this);
            jobOpportunities = listBuilder.buildMultimap();
        } else {
            jobOpportunities.setParam(request);
            jobOpportunities.refresh();
        }
        return jobOpportunities;
    }


    @Override
    public Multimap<String, JobOpportunityDto> getRelevantJobs(final String ownerId) {

        // A null id returns null and leaves any cached list untouched; TextUtils.equals compares
        // the stored param with the new id, so an unchanged id causes no reload.
        if (ownerId == null) {
            return null;
        } else if (this.relevantJobs == null) {
            final ListBuilder.Builder listBuilder =
                    ListBuilder.of(getServiceController(JobControllerApi.class)::getRelevantJobs);
            listBuilder.param(ownerId);
            listBuilder.owner(this);
            this.relevantJobs = listBuilder.buildMultimap();
        } else if (!TextUtils.equals(ownerId, relevantJobs.getParam())) {
            relevantJobs.setParam(ownerId);
            relevantJobs.refresh();
        }
        return relevantJobs;
    }

    @Override
    public void attach(V view) {
        onAttach(view);
    }

    /** The search for the opportunities a user or company has posted. */
    public JobSearchRequest ownerRequest(BaseUser user) {
        // Unlike getJobOpportunities, this accepts a null user, giving both ids null, and sets
        // userId for every non-company type, not only USER.
        return JobSearchRequest.builder()
                .userId(user != null && user.getType() != UserType.COMPANY ? user.getId() : null)
                .companyId(user != null && user.getType() == UserType.COMPANY ? user.getId() : null)
                .audience(AudienceDto.JobSeeker)
                .build();
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> jobOpportunityLoader(BaseUser user) {
        // A later call with a null user, or with the current owner's id, returns the loader
        // unchanged.
        if (opportunityLoader == null) {
            opportunityOwner = user;
            // The lambda reads opportunityOwner on every page request, so reassigning that field
            // redirects later loads of the same loader; the first call stores user even when it is
            // null.
            opportunityLoader = new ApiPageLoader<>(this, 10, (page, size) -> getApi(JobControllerApi.class)
                    .getJobOpportunities(null, ownerRequest(opportunityOwner), null, page, size, null));
        } else if (user != null && (opportunityOwner == null || !TextUtils.equals(user.getId(), opportunityOwner.getId()))) {
            // Another profile was chosen: the same list now loads that profile's opportunities.
            opportunityOwner = user;
            opportunityLoader.refresh();
        }
        return opportunityLoader;
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> loadJobOpportunities(BaseUser user) {
        // Same loader and caching as jobOpportunityLoader.
        return jobOpportunityLoader(user);
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> suitableEmployeeLoader(String jobOpportunityId) {
        // HashMap accepts a null key, so a null id also gets its own cached loader; each loader
        // queries the getRelevantJobs endpoint with that id.
        ApiPageLoader<JobOpportunityDto> loader = suitableEmployees.get(jobOpportunityId);
        if (loader == null) {
            loader = new ApiPageLoader<>(this, 10, (page, size) -> getApi(JobControllerApi.class)
                    .getRelevantJobs(jobOpportunityId, null, page, size, null));
            suitableEmployees.put(jobOpportunityId, loader);
        }
        return loader;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> jobTitleLoader() {
        if (jobTitles == null) {
            // Built once; the lambda passes the current query and page to the getJobs endpoint,
            // and the mapper wraps each string as a title-only result.
            jobTitles = new AutoCompleteList<>(this, 10, (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                    .getJobs(query, null, page, size, null));
            jobTitles.setMapper(s -> AutoCompleteResult.builder().title(s).build());
        }
        return jobTitles;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> jobPositionLoader() {
        if (jobPositionTitles == null) {
            // Same pattern as jobTitleLoader, over the ftsJobPositions endpoint.
            jobPositionTitles = new AutoCompleteList<>(this, 10, (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                    .ftsJobPositions(query, null, page, size, null));
            jobPositionTitles.setMapper(s -> AutoCompleteResult.builder().title(s).build());
        }
        return jobPositionTitles;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> provinceLoader() {
        // Returns the same cached instance as getProvinceSuggestions.
        return getProvinceSuggestions();
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> skillLoader() {
        if (skillTitles == null) {
            // Same pattern as jobTitleLoader, over the getSkills endpoint.
            skillTitles = new AutoCompleteList<>(this, 10, (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                    .getSkills(query, null, page, size, null));
            skillTitles.setMapper(s -> AutoCompleteResult.builder().title(s).build());
        }
        return skillTitles;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Boolean> reportJobOpportunity(JobOpportunityReportRequest request) {
        // Network-only fetch; the response is unwrapped before the switch to mainScheduler(), then
        // mapped to its data.
        return fetch(getServiceController(UserActivityControllerApi.class)
                .reportJobOpportunity(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .observeOn(mainScheduler())
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<JobOpportunityDto> addJobOpportunity(JobOpportunityRequest request) {
        // Same chain as reportJobOpportunity, except that the unwrapping runs after the switch to
        // mainScheduler().
        return fetch(getServiceController(JobControllerApi.class).addJobOpportunity(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<JobOpportunityDto> updateJobOpportunity(final JobOpportunityRequest request) {
        // Same chain as addJobOpportunity, with the unwrapping after the switch to
        // mainScheduler().
        return fetch(getServiceController(JobControllerApi.class).updateJobOpportunity(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> removeJobOpportunity(String id) {
        // Same chain as addJobOpportunity, yielding the removal result's data as a Boolean.
        return fetch(getServiceController(JobControllerApi.class).removeJobOpportunity(id), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(mainScheduler())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

}
