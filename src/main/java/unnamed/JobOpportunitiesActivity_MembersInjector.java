/*
 * Injects a JobOpportunitiesActivity: each injectMembers call takes a presenter from
 * presenterProvider and assigns it to the activity's presenter field through injectPresenter.
 */
package unnamed;

import javax.inject.Provider;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;

import dagger.MembersInjector;

public final class JobOpportunitiesActivity_MembersInjector implements MembersInjector<JobOpportunitiesActivity> {

    public final Provider<JobOpportunityPresenter<JobOpportunityView>> presenterProvider;

    public JobOpportunitiesActivity_MembersInjector(Provider<JobOpportunityPresenter<JobOpportunityView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(JobOpportunitiesActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    /**
     * Static, so callers can assign a presenter directly without going through a provider.
     */
    public static void injectPresenter(JobOpportunitiesActivity instance, JobOpportunityPresenter<JobOpportunityView> presenter) {
        instance.presenter = presenter;
    }
}
