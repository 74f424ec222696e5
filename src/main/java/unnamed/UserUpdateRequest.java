package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to register or to change the username and password.
 */
public class UserUpdateRequest implements Serializable {

    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("referCode")
    public String referCode;

    public UserUpdateRequest() {
    }

    public static UserUpdateRequestBuilder builder() {
        return new UserUpdateRequestBuilder();
    }

    public static class UserUpdateRequestBuilder {

        protected final UserUpdateRequest value;

        public UserUpdateRequestBuilder() {
            this(new UserUpdateRequest());
        }

        protected UserUpdateRequestBuilder(UserUpdateRequest value) {
            this.value = value;
        }

        public UserUpdateRequestBuilder username(String username) {
            value.username = username;
            return this;
        }

        public UserUpdateRequestBuilder password(String password) {
            value.password = password;
            return this;
        }

        public UserUpdateRequestBuilder referCode(String referCode) {
            value.referCode = referCode;
            return this;
        }

        public UserUpdateRequest build() {
            return value;
        }
    }
}
