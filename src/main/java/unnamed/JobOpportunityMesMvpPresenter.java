package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

/**
 * Search of job opportunities and job seekers with filters (FragJobOpportunityMes, its adapter
 * and its filter dialog).
 */
public interface JobOpportunityMesMvpPresenter<V extends JobOpportunityMesView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The result list of a search; the text typed and the filters of the request select it. */
    SearchDataSource<JobSearchRequest, JobOpportunityDto> createSearchManager(JobSearchRequest request);

    /** Every request put here replaces the search's filters and runs it again. */
    Subject<JobSearchRequest> getSearchRequests();

    SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader();

    Observable<Boolean> removeJobOpportunity(String id);

    Observable<Boolean> reportJobOpportunity(JobOpportunityReportRequest request);

    void detachView();
}
