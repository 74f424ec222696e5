package unnamed;

/**
 * Asks the main screen to show the job opportunities. Posted on the EventBus.
 */
public class JobOpportunityEvent {

    public JobOpportunityEvent() {
    }
}
