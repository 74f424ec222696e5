package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Feedback the user sends from the app, with the device it came from.
 */
public class FeedbackRequest implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("page")
    public String page;
    @SerializedName("version")
    public String version;
    @SerializedName("deviceModel")
    public String deviceModel;
    @SerializedName("clientType")
    public ClientType clientType;
    @SerializedName("platform")
    public Platform platform;

    public FeedbackRequest() {
    }

    public static FeedbackRequestBuilder builder() {
        return new FeedbackRequestBuilder();
    }

    public static class FeedbackRequestBuilder {

        protected final FeedbackRequest value;

        public FeedbackRequestBuilder() {
            this(new FeedbackRequest());
        }

        protected FeedbackRequestBuilder(FeedbackRequest value) {
            this.value = value;
        }

        public FeedbackRequestBuilder platform(Platform platform) {
            value.platform = platform;
            return this;
        }

        public FeedbackRequestBuilder message(String message) {
            value.message = message;
            return this;
        }

        public FeedbackRequestBuilder page(String page) {
            value.page = page;
            return this;
        }

        public FeedbackRequestBuilder version(String version) {
            value.version = version;
            return this;
        }

        public FeedbackRequestBuilder clientType(ClientType clientType) {
            value.clientType = clientType;
            return this;
        }

        public FeedbackRequestBuilder deviceModel(String deviceModel) {
            value.deviceModel = deviceModel;
            return this;
        }

        public FeedbackRequest build() {
            return value;
        }
    }
}
