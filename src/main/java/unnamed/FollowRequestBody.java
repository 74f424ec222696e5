package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to follow or unfollow a profile.
 */
public class FollowRequestBody implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("followeeId")
    public String followeeId;
    @SerializedName("targetId")
    public String targetId;

    public FollowRequestBody() {
    }

    public static FollowRequestBodyBuilder builder() {
        return new FollowRequestBodyBuilder();
    }

    public static class FollowRequestBodyBuilder {

        protected final FollowRequestBody value;

        public FollowRequestBodyBuilder() {
            this(new FollowRequestBody());
        }

        protected FollowRequestBodyBuilder(FollowRequestBody value) {
            this.value = value;
        }

        public FollowRequestBodyBuilder followeeId(String followeeId) {
            value.followeeId = followeeId;
            return this;
        }

        public FollowRequestBodyBuilder targetId(String targetId) {
            value.targetId = targetId;
            return this;
        }

        public FollowRequestBodyBuilder setUserId(String userId) {
            value.userId = userId;
            return this;
        }

        public FollowRequestBody build() {
            return value;
        }
    }
}
