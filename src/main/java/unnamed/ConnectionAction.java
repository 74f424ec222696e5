package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to accept, reject or request a connection.
 */
public class ConnectionAction implements Serializable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("userId")
    public String userId;
    @SerializedName("requesterId")
    public String requesterId;

    public ConnectionAction() {
    }

    public static ConnectionActionBuilder builder() {
        return new ConnectionActionBuilder();
    }

    public static class ConnectionActionBuilder {

        protected final ConnectionAction value;

        public ConnectionActionBuilder() {
            this(new ConnectionAction());
        }

        protected ConnectionActionBuilder(ConnectionAction value) {
            this.value = value;
        }

        public ConnectionActionBuilder uid(String uid) {
            value.uid = uid;
            return this;
        }

        public ConnectionActionBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public ConnectionActionBuilder requesterId(String requesterId) {
            value.requesterId = requesterId;
            return this;
        }

        public ConnectionAction build() {
            return value;
        }
    }
}
