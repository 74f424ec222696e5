package unnamed;

/**
 * The detail page of one job opportunity (JobOpportunitiesDetailActivity).
 */
public interface JobOpportunitiesDetailMvpView extends BaseCallback {
}
