package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to endorse a user's skill.
 */
public class EndorserRequest implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("skillId")
    public String skillId;
    @SerializedName("endorserId")
    public String endorserId;

    public EndorserRequest() {
    }

    public static EndorserRequestBuilder builder() {
        return new EndorserRequestBuilder();
    }

    public static class EndorserRequestBuilder {

        protected final EndorserRequest value;

        public EndorserRequestBuilder() {
            this(new EndorserRequest());
        }

        protected EndorserRequestBuilder(EndorserRequest value) {
            this.value = value;
        }

        public EndorserRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public EndorserRequestBuilder endorserId(String endorserId) {
            value.endorserId = endorserId;
            return this;
        }

        public EndorserRequestBuilder skillId(String skillId) {
            value.skillId = skillId;
            return this;
        }

        public EndorserRequest build() {
            return value;
        }
    }
}
