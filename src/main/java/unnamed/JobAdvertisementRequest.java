package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for job opportunities of a user or a company, for an audience.
 */
public class JobAdvertisementRequest implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("audience")
    public AudienceDto audience;

    public JobAdvertisementRequest() {
    }

    public static JobAdvertisementRequestBuilder builder() {
        return new JobAdvertisementRequestBuilder();
    }

    public static class JobAdvertisementRequestBuilder {

        protected final JobAdvertisementRequest value;

        public JobAdvertisementRequestBuilder() {
            this(new JobAdvertisementRequest());
        }

        protected JobAdvertisementRequestBuilder(JobAdvertisementRequest value) {
            this.value = value;
        }

        public JobAdvertisementRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public JobAdvertisementRequestBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public JobAdvertisementRequestBuilder audience(AudienceDto audience) {
            value.audience = audience;
            return this;
        }

        public JobAdvertisementRequest build() {
            return value;
        }
    }
}
