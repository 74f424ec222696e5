package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for a profile by id, user id or username.
 */
public class ProfileRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("username")
    public String username;

    public ProfileRequest() {
    }

    public static ProfileRequestBuilder builder() {
        return new ProfileRequestBuilder();
    }

    public static class ProfileRequestBuilder {

        protected final ProfileRequest value;

        public ProfileRequestBuilder() {
            this(new ProfileRequest());
        }

        protected ProfileRequestBuilder(ProfileRequest value) {
            this.value = value;
        }

        public ProfileRequestBuilder username(String username) {
            value.username = username;
            return this;
        }

        public ProfileRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public ProfileRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public ProfileRequest build() {
            return value;
        }
    }
}
