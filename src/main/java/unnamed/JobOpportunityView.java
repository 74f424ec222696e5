package unnamed;

/**
 * The job-opportunities screen of a user or company (JobOpportunitiesActivity).
 */
public interface JobOpportunityView extends BaseCallback {
}
