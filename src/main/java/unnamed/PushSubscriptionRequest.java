package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to register the device's push token.
 */
public class PushSubscriptionRequest implements Serializable {

    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("token")
    public String token;

    public PushSubscriptionRequest() {
    }

    public static PushSubscriptionRequestBuilder builder() {
        return new PushSubscriptionRequestBuilder();
    }

    public static class PushSubscriptionRequestBuilder {

        protected final PushSubscriptionRequest value;

        public PushSubscriptionRequestBuilder() {
            this(new PushSubscriptionRequest());
        }

        protected PushSubscriptionRequestBuilder(PushSubscriptionRequest value) {
            this.value = value;
        }

        public PushSubscriptionRequestBuilder token(String token) {
            value.token = token;
            return this;
        }

        public PushSubscriptionRequestBuilder deviceId(String deviceId) {
            value.deviceId = deviceId;
            return this;
        }

        public PushSubscriptionRequest build() {
            return value;
        }
    }
}
