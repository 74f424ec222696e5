package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Job hunting of a job seeker: the entries (jobs, provinces, job types) saved as opportunities
 * addressed to employers, the jobs suited to an entry, and the form's suggestion sources.
 */
public interface JobHuntingMvpPresenter<V extends ModelBase> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Whether the entry belongs to the signed-in user. */
    boolean isCurrentUser(String userId);

    boolean hasJobHuntingAccess();

    ApiPageLoader<JobOpportunityDto> getJobHuntingLoader(BaseUser user);

    /** Loads the profile's job-hunting entries again from the first page. */
    ApiPageLoader<JobOpportunityDto> loadJobOpportunities(BaseUser user);

    Observable<List<JobOpportunityDto>> fetchJobHuntings(BaseUser user);

    Observable<JobOpportunityDto> saveJobHunting(JobOpportunityRequest request, boolean isNew);

    Observable<Boolean> removeJobOpportunity(String id);

    ApiPageLoader<JobOpportunityDto> getSuitableJobsLoader(String jobHuntingId);

    SuggestionList<AutoCompleteResult, CharSequence> getJobTitleLoader();

    SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader();

    /** The profile the user acts as. */
    BaseUser getCompany();
}
