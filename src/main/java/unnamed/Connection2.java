package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A connection request: who sends it, to whom, and the message.
 */
public class Connection2 implements Serializable {

    @SerializedName("sender")
    public User sender;
    @SerializedName("recipients")
    public List<Recipient> recipients;
    @SerializedName("message")
    public String message;

    public Connection2() {
    }

    public static Connection2Builder builder() {
        return new Connection2Builder();
    }

    public static class Connection2Builder {

        protected final Connection2 value;

        public Connection2Builder() {
            this(new Connection2());
        }

        protected Connection2Builder(Connection2 value) {
            this.value = value;
        }

        public Connection2Builder sender(User sender) {
            value.sender = sender;
            return this;
        }

        public Connection2Builder recipients(List<Recipient> recipients) {
            value.recipients = recipients;
            return this;
        }

        public Connection2Builder message(String message) {
            value.message = message;
            return this;
        }

        public Connection2 build() {
            return value;
        }
    }
}
