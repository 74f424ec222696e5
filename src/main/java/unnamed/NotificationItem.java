package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A feed card with a notice and an action the user can take.
 */
public class NotificationItem implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("htmlTitle")
    public String htmlTitle;
    @SerializedName("htmlSubtitle")
    public String htmlSubtitle;
    @SerializedName("htmlBody")
    public String htmlBody;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("action")
    public NotificationAction action;

    public NotificationItem() {
    }

    public static NotificationItemBuilder builder() {
        return new NotificationItemBuilder();
    }

    public static class NotificationItemBuilder {

        protected final NotificationItem value;

        public NotificationItemBuilder() {
            this(new NotificationItem());
        }

        protected NotificationItemBuilder(NotificationItem value) {
            this.value = value;
        }

        public NotificationItemBuilder id(String id) {
            value.id = id;
            return this;
        }

        public NotificationItemBuilder htmlTitle(String htmlTitle) {
            value.htmlTitle = htmlTitle;
            return this;
        }

        public NotificationItemBuilder htmlSubtitle(String htmlSubtitle) {
            value.htmlSubtitle = htmlSubtitle;
            return this;
        }

        public NotificationItemBuilder htmlBody(String htmlBody) {
            value.htmlBody = htmlBody;
            return this;
        }

        public NotificationItemBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public NotificationItemBuilder action(NotificationAction action) {
            value.action = action;
            return this;
        }

        public NotificationItem build() {
            return value;
        }
    }
}
