package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for a user's education records.
 */
public class EducationalRecordsRequest implements Serializable {

    @SerializedName("userId")
    public String userId;

    public EducationalRecordsRequest() {
    }

    public static EducationalRecordsRequestBuilder builder() {
        return new EducationalRecordsRequestBuilder();
    }

    public static class EducationalRecordsRequestBuilder {

        protected final EducationalRecordsRequest value;

        public EducationalRecordsRequestBuilder() {
            this(new EducationalRecordsRequest());
        }

        protected EducationalRecordsRequestBuilder(EducationalRecordsRequest value) {
            this.value = value;
        }

        public EducationalRecordsRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public EducationalRecordsRequest build() {
            return value;
        }
    }
}
