package unnamed;

import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;

import dagger.MembersInjector;

public final class JobOpportunitiesActivity_MembersInjector implements MembersInjector<JobOpportunitiesActivity> {
    /**
     * This writes presenter directly, so that field must stay public.
     */
    public static void injectPresenter(JobOpportunitiesActivity instance, JobOpportunityPresenter<JobOpportunityView> presenter) {
        instance.presenter = presenter;
    }
}
