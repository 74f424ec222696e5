package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The button of a notice card: its label, the link it opens and the message shown after.
 */
public class NotificationAction implements Serializable {

    @SerializedName("label")
    public String label;
    @SerializedName("uri")
    public String uri;
    @SerializedName("successMessage")
    public String successMessage;
    @SerializedName("enabled")
    public boolean enabled;

    public NotificationAction() {
    }

    public static NotificationActionBuilder builder() {
        return new NotificationActionBuilder();
    }

    public static class NotificationActionBuilder {

        protected final NotificationAction value;

        public NotificationActionBuilder() {
            this(new NotificationAction());
        }

        protected NotificationActionBuilder(NotificationAction value) {
            this.value = value;
        }

        public NotificationActionBuilder label(String label) {
            value.label = label;
            return this;
        }

        public NotificationActionBuilder uri(String uri) {
            value.uri = uri;
            return this;
        }

        public NotificationActionBuilder successMessage(String successMessage) {
            value.successMessage = successMessage;
            return this;
        }

        public NotificationActionBuilder enabled(boolean enabled) {
            value.enabled = enabled;
            return this;
        }

        public NotificationAction build() {
            return value;
        }
    }
}
