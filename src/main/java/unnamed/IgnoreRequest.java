package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to hide a post from the feed.
 */
public class IgnoreRequest implements Serializable {

    @SerializedName("issueId")
    public String issueId;

    public IgnoreRequest() {
    }

    public static IgnoreRequestBuilder builder() {
        return new IgnoreRequestBuilder();
    }

    public static class IgnoreRequestBuilder {

        protected final IgnoreRequest value;

        public IgnoreRequestBuilder() {
            this(new IgnoreRequest());
        }

        protected IgnoreRequestBuilder(IgnoreRequest value) {
            this.value = value;
        }

        public IgnoreRequestBuilder issueId(String issueId) {
            value.issueId = issueId;
            return this;
        }

        public IgnoreRequest build() {
            return value;
        }
    }
}
