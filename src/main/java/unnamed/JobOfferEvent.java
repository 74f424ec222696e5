package unnamed;

/**
 * Posted when a profile list (comments, customers, experience, ...) changed size; type says which list, data whose profile it is. Posted on the EventBus.
 */
public class JobOfferEvent {

    public final int resultCode;
    public final NotificationType2 type;
    public final String data;

    public JobOfferEvent(int resultCode, NotificationType2 type, String data) {
        this.resultCode = resultCode;
        this.type = type;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public NotificationType2 getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getSource() {
        return data;
    }
}
