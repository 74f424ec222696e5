package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.JobControllerApi;
import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import retrofit2.Response;

/**
 * Presenter of the job-opportunity search: one result list whose filter (the request from the
 * filter dialog) and text can change; each change loads it again from the first page.
 */
public class JobOpportunityMesPresenter<V extends JobOpportunityMesView> extends BasePresenter<V>
        implements JobOpportunityMesMvpPresenter<V> {

    @Inject
    public Activity activity;

    public JobSearchRequest searchRequest = JobSearchRequest.builder().build();
    public SearchDataSource<JobSearchRequest, JobOpportunityDto> searchManager;
    public final PublishSubject<JobSearchRequest> searchRequests = PublishSubject.create();
    public SuggestionList<AutoCompleteResult, CharSequence> provinceSuggestions;

    @Inject
    public JobOpportunityMesPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    @Override
    public SearchDataSource<JobSearchRequest, JobOpportunityDto> createSearchManager(JobSearchRequest request) {
        searchRequest = request != null ? request : JobSearchRequest.builder().build();
        // The typed text becomes the query of the current filter.
        SearchConfig<JobSearchRequest, JobOpportunityDto> config = new SearchConfig<>(10,
                (query, page, size) -> request(getApi(JobControllerApi.class)
                        .getJobOpportunities(null, query, null, page, size, null), FetchPolicy.NET_ONLY)
                        .map(response -> {
                            PagedApiResponse<JobOpportunityDto> body = response.body();
                            return body == null || body.getContent() == null
                                    ? new ArrayList<JobOpportunityDto>() : body.getContent();
                        }),
                text -> {
                    if (text != null) searchRequest.setQuery(text);
                    return searchRequest;
                });
        searchManager = new SearchDataSource<>(config);
        // With no text and no filter every opportunity is listed.
        searchManager.setAllowEmptyQuery(true);
        compositeDisposable.add(searchRequests.subscribe(next -> {
            searchRequest = next;
            searchManager.refresh();
        }));
        return searchManager;
    }

    @Override
    public Subject<JobSearchRequest> getSearchRequests() {
        return searchRequests;
    }

    /** Provinces of the app's configuration whose names match the typed text. */
    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader() {
        if (provinceSuggestions == null) {
            provinceSuggestions = new SuggestionList<AutoCompleteResult, CharSequence>(100) {
                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    List<Province> provinces = getDataManager().getValue(AppConfigStore.provinceList);
                    List<AutoCompleteResult> found = new ArrayList<>();
                    if (provinces != null) {
                        for (Province province : provinces) {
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
        return provinceSuggestions;
    }

    @Override
    public Observable<Boolean> removeJobOpportunity(String id) {
        return request(getApi(JobControllerApi.class).removeJobOpportunity(id), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> reportJobOpportunity(JobOpportunityReportRequest request) {
        return request(getApi(UserActivityControllerApi.class).reportJobOpportunity(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(ApiResponse::getData);
    }
}
