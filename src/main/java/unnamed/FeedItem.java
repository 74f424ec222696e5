package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One card of the activity feed; exactly one of its contents is set.
 */
public class FeedItem implements Serializable {

    @SerializedName("sharedPost")
    public SharedPostItem sharedPost;
    @SerializedName("notification")
    public NotificationItem notification;
    @SerializedName("endorsement")
    public EndorsementItem endorsement;
    @SerializedName("jobSuggestion")
    public JobSuggestionItem jobSuggestion;
    @SerializedName("profileViewers")
    public ProfileViewersItem profileViewers;

    public FeedItem() {
    }

    public static FeedItemBuilder builder() {
        return new FeedItemBuilder();
    }

    public static class FeedItemBuilder {

        protected final FeedItem value;

        public FeedItemBuilder() {
            this(new FeedItem());
        }

        protected FeedItemBuilder(FeedItem value) {
            this.value = value;
        }

        public FeedItemBuilder sharedPost(SharedPostItem sharedPost) {
            value.sharedPost = sharedPost;
            return this;
        }

        public FeedItemBuilder notification(NotificationItem notification) {
            value.notification = notification;
            return this;
        }

        public FeedItemBuilder endorsement(EndorsementItem endorsement) {
            value.endorsement = endorsement;
            return this;
        }

        public FeedItemBuilder jobSuggestion(JobSuggestionItem jobSuggestion) {
            value.jobSuggestion = jobSuggestion;
            return this;
        }

        public FeedItemBuilder profileViewers(ProfileViewersItem profileViewers) {
            value.profileViewers = profileViewers;
            return this;
        }

        public FeedItem build() {
            return value;
        }
    }
}
