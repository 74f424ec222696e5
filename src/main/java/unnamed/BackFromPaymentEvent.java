package unnamed;

/**
 * Posted when the user comes back from the payment page; canceled tells whether the payment was dropped. Posted on the EventBus.
 */
public class BackFromPaymentEvent {

    public final boolean canceled;

    public BackFromPaymentEvent(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
