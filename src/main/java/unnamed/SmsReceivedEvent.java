package unnamed;

/**
 * Sticky bus event with the text of a verification SMS the SMS retriever received.
 */
public class SmsReceivedEvent {
    public final String message;

    public SmsReceivedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
