package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to check whether a username is free.
 */
public class UsernameCheckRequest implements Serializable {

    @SerializedName("username")
    public String username;

    public UsernameCheckRequest() {
    }

    public static UsernameCheckRequestBuilder builder() {
        return new UsernameCheckRequestBuilder();
    }

    public static class UsernameCheckRequestBuilder {

        protected final UsernameCheckRequest value;

        public UsernameCheckRequestBuilder() {
            this(new UsernameCheckRequest());
        }

        protected UsernameCheckRequestBuilder(UsernameCheckRequest value) {
            this.value = value;
        }

        public UsernameCheckRequestBuilder setUsername(String username) {
            value.username = username;
            return this;
        }

        public UsernameCheckRequestBuilder username(String username) {
            value.username = username;
            return this;
        }

        public UsernameCheckRequest build() {
            return value;
        }
    }
}
