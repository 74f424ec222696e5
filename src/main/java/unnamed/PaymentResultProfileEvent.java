package unnamed;

/**
 * Posted when a payment finished and the user should be taken to the profile. Posted on the
 * EventBus.
 */
public class PaymentResultProfileEvent {

    public PaymentResultProfileEvent() {
    }
}
