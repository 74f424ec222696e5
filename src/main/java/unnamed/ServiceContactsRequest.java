package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to import contacts from an account (e.g. Google) with its access token.
 */
public class ServiceContactsRequest implements Serializable {

    @SerializedName("provider")
    public ContactProvider provider;
    @SerializedName("serviceId")
    public String serviceId;
    @SerializedName("accessToken")
    public String accessToken;

    public ServiceContactsRequest() {
    }

    public static ServiceContactsRequestBuilder builder() {
        return new ServiceContactsRequestBuilder();
    }

    public static class ServiceContactsRequestBuilder {

        protected final ServiceContactsRequest value;

        public ServiceContactsRequestBuilder() {
            this(new ServiceContactsRequest());
        }

        protected ServiceContactsRequestBuilder(ServiceContactsRequest value) {
            this.value = value;
        }

        public ServiceContactsRequestBuilder accessToken(String accessToken) {
            value.accessToken = accessToken;
            return this;
        }

        public ServiceContactsRequestBuilder serviceId(String serviceId) {
            value.serviceId = serviceId;
            return this;
        }

        public ServiceContactsRequestBuilder provider(ContactProvider provider) {
            value.provider = provider;
            return this;
        }

        public ServiceContactsRequest build() {
            return value;
        }
    }
}
