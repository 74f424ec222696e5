package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How many unseen items wait in each tab: announcements, messages and connection requests.
 */
public class BadgeCount implements Serializable {

    @SerializedName("count")
    public int count;
    @SerializedName("announcementCount")
    public int announcementCount;
    @SerializedName("messageCount")
    public int messageCount;
    @SerializedName("requestConnectionCount")
    public int requestConnectionCount;

    public BadgeCount() {
    }

    public int getAnnouncementCount() {
        return announcementCount;
    }

    public int getCount() {
        return count;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getRequestConnectionCount() {
        return requestConnectionCount;
    }

    public int getValue() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static BadgeCountBuilder builder() {
        return new BadgeCountBuilder();
    }

    public static class BadgeCountBuilder {

        protected final BadgeCount value;

        public BadgeCountBuilder() {
            this(new BadgeCount());
        }

        protected BadgeCountBuilder(BadgeCount value) {
            this.value = value;
        }

        public BadgeCount build() {
            return value;
        }
    }
}
