package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to change the password.
 */
public class ChangePasswordRequest implements Serializable {

    @SerializedName("password")
    public String password;

    public ChangePasswordRequest() {
    }

    public static ChangePasswordRequestBuilder builder() {
        return new ChangePasswordRequestBuilder();
    }

    public static class ChangePasswordRequestBuilder {

        protected final ChangePasswordRequest value;

        public ChangePasswordRequestBuilder() {
            this(new ChangePasswordRequest());
        }

        protected ChangePasswordRequestBuilder(ChangePasswordRequest value) {
            this.value = value;
        }

        public ChangePasswordRequestBuilder password(String password) {
            value.password = password;
            return this;
        }

        public ChangePasswordRequest build() {
            return value;
        }
    }
}
