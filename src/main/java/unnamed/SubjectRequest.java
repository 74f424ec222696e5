package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to add an interest subject.
 */
public class SubjectRequest implements Serializable {

    @SerializedName("industry")
    public Industry industry;

    public SubjectRequest() {
    }

    public static SubjectRequestBuilder builder() {
        return new SubjectRequestBuilder();
    }

    public static class SubjectRequestBuilder {

        protected final SubjectRequest value;

        public SubjectRequestBuilder() {
            this(new SubjectRequest());
        }

        protected SubjectRequestBuilder(SubjectRequest value) {
            this.value = value;
        }

        public SubjectRequestBuilder industry(Industry industry) {
            value.industry = industry;
            return this;
        }

        public SubjectRequest build() {
            return value;
        }
    }
}
