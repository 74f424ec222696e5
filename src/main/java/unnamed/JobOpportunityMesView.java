package unnamed;

/**
 * The job-opportunity search list on the home page (FragJobOpportunityMes).
 */
public interface JobOpportunityMesView extends BaseCallback {

    /** Runs the current search again. */
    void refresh();
}
