package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for a user's education.
 */
public class EducationRequest implements Serializable {

    @SerializedName("userId")
    public String userId;

    public EducationRequest() {
    }

    public static EducationRequestBuilder builder() {
        return new EducationRequestBuilder();
    }

    public static class EducationRequestBuilder {

        protected final EducationRequest value;

        public EducationRequestBuilder() {
            this(new EducationRequest());
        }

        protected EducationRequestBuilder(EducationRequest value) {
            this.value = value;
        }

        public EducationRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public EducationRequest build() {
            return value;
        }
    }
}
