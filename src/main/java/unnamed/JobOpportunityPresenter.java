package unnamed;

import io.reactivex.Observable;

/**
 * What the job-opportunities screen, its adapter and its edit dialog ask of their presenter:
 * the opportunities of a profile, the employees suited to one, the auto-complete sources of the
 * form, and adding, editing, removing and reporting an opportunity.
 */
public interface JobOpportunityPresenter<V extends JobOpportunityView> extends MvpPresenter<V>, ProfileViewContract<V> {

    AutoCompleteList<AutoCompleteResult> getSkills();

    SuggestionList<AutoCompleteResult, CharSequence> getProvinceSuggestions();

    AutoCompleteList<AutoCompleteResult> getJobPositions();

    AutoCompleteList<AutoCompleteResult> getJobs();

    Multimap<JobSearchRequest, JobOpportunityDto> getJobOpportunities(BaseUser user);

    Multimap<String, JobOpportunityDto> getRelevantJobs(String ownerId);

    /** The opportunities posted by the profile, page by page; the same list for the same profile. */
    ApiPageLoader<JobOpportunityDto> jobOpportunityLoader(BaseUser user);

    /** Loads the profile's opportunities again from the first page. */
    ApiPageLoader<JobOpportunityDto> loadJobOpportunities(BaseUser user);

    /** Job seekers whose job hunting suits the opportunity. */
    ApiPageLoader<JobOpportunityDto> suitableEmployeeLoader(String jobOpportunityId);

    SuggestionList<AutoCompleteResult, CharSequence> jobTitleLoader();

    SuggestionList<AutoCompleteResult, CharSequence> jobPositionLoader();

    SuggestionList<AutoCompleteResult, CharSequence> provinceLoader();

    SuggestionList<AutoCompleteResult, CharSequence> skillLoader();

    void attach(V view);

    Observable<Boolean> reportJobOpportunity(JobOpportunityReportRequest request);

    Observable<JobOpportunityDto> addJobOpportunity(JobOpportunityRequest request);

    Observable<JobOpportunityDto> updateJobOpportunity(JobOpportunityRequest request);

    Observable<Boolean> removeJobOpportunity(String id);
}
