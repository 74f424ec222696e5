package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.JobControllerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Presenter of job hunting. A job-hunting entry is a job opportunity addressed to employers
 * (audience Employer) posted by the job seeker; the jobs suited to it are the server's relevant
 * jobs for it.
 */
public class JobHuntingPresenter<V extends ModelBase> extends BasePresenter<V> implements JobHuntingMvpPresenter<V> {

    @Inject
    public Activity activity;

    public ApiPageLoader<JobOpportunityDto> jobHuntings;
    public BaseUser jobHuntingOwner;
    public final Map<String, ApiPageLoader<JobOpportunityDto>> suitableJobs = new HashMap<>();
    public AutoCompleteList<AutoCompleteResult> jobTitles;
    public SuggestionList<AutoCompleteResult, CharSequence> provinces;

    @Inject
    public JobHuntingPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public boolean isCurrentUser(String userId) {
        User user = getCurrentUser();
        return userId != null && user != null && userId.equals(user.getUserId());
    }

    /** Job hunting is kept for signed-in users. */
    @Override
    public boolean hasJobHuntingAccess() {
        return dataManager.isLoggedIn();
    }

    public JobSearchRequest ownerRequest(BaseUser user) {
        return JobSearchRequest.builder()
                .userId(user != null ? user.getId() : null)
                .audience(AudienceDto.Employer)
                .build();
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> getJobHuntingLoader(BaseUser user) {
        if (jobHuntings == null) {
            jobHuntingOwner = user;
            jobHuntings = new ApiPageLoader<>(this, 10, (page, size) -> getApi(JobControllerApi.class)
                    .getJobOpportunities(null, ownerRequest(jobHuntingOwner), null, page, size, null));
        } else if (user != null && (jobHuntingOwner == null || !TextUtils.equals(user.getId(), jobHuntingOwner.getId()))) {
            jobHuntingOwner = user;
            jobHuntings.refresh();
        }
        return jobHuntings;
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> loadJobOpportunities(BaseUser user) {
        return getJobHuntingLoader(user);
    }

    /** Reloads the list and emits the entries once they are loaded. */
    @Override
    public Observable<List<JobOpportunityDto>> fetchJobHuntings(BaseUser user) {
        ApiPageLoader<JobOpportunityDto> loader = getJobHuntingLoader(user);
        loader.refresh();
        return loader.observeItems().skip(1).take(1);
    }

    @Override
    public Observable<JobOpportunityDto> saveJobHunting(JobOpportunityRequest request, boolean isNew) {
        // An entry is always addressed to employers and belongs to the signed-in user.
        request.audience = AudienceDto.Employer;
        User user = getCurrentUser();
        if (user != null) request.userId = user.getUserId();
        JobControllerApi api = getApi(JobControllerApi.class);
        return request(isNew ? api.addJobOpportunity(request) : api.updateJobOpportunity(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> removeJobOpportunity(String id) {
        return request(getApi(JobControllerApi.class).removeJobOpportunity(id), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public ApiPageLoader<JobOpportunityDto> getSuitableJobsLoader(String jobHuntingId) {
        ApiPageLoader<JobOpportunityDto> loader = suitableJobs.get(jobHuntingId);
        if (loader == null) {
            loader = new ApiPageLoader<>(this, 10, (page, size) -> getApi(JobControllerApi.class)
                    .getRelevantJobs(jobHuntingId, null, page, size, null));
            suitableJobs.put(jobHuntingId, loader);
        }
        return loader;
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getJobTitleLoader() {
        if (jobTitles == null) {
            jobTitles = new AutoCompleteList<>(this, 10, (query, page, size) -> getApi(AutoCompleteControllerApi.class)
                    .getJobs(query, null, page, size, null));
            jobTitles.setMapper(s -> AutoCompleteResult.builder().title(s).build());
        }
        return jobTitles;
    }

    /** Provinces of the app's configuration whose names contain the typed text. */
    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader() {
        if (provinces == null) {
            provinces = new SuggestionList<AutoCompleteResult, CharSequence>(100) {
                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    List<Province> all = getDataManager().getValue(AppConfigStore.provinceList);
                    List<AutoCompleteResult> found = new ArrayList<>();
                    if (all != null) {
                        for (Province province : all) {
                            if (TextUtils.isEmpty(query)
                                    || (province.getName() != null && province.getName().contains(query))) {
                                found.add(AutoCompleteResult.builder().title(province.getName()).id(province.getId()).build());
                            }
                        }
                    }
                    emitter.emit(found);
                    emitter.complete();
                }
            };
        }
        return provinces;
    }

    @Override
    public BaseUser getCompany() {
        BaseUser profile = getCurrentProfile();
        return profile != null ? profile : getDefaultProfile();
    }
}
