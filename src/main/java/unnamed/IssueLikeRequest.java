package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to like or unlike a post.
 */
public class IssueLikeRequest implements Serializable {

    @SerializedName("issueId")
    public String issueId;

    public IssueLikeRequest() {
    }

    public static IssueLikeRequestBuilder builder() {
        return new IssueLikeRequestBuilder();
    }

    public static class IssueLikeRequestBuilder {

        protected final IssueLikeRequest value;

        public IssueLikeRequestBuilder() {
            this(new IssueLikeRequest());
        }

        protected IssueLikeRequestBuilder(IssueLikeRequest value) {
            this.value = value;
        }

        public IssueLikeRequestBuilder issueId(String issueId) {
            value.issueId = issueId;
            return this;
        }

        public IssueLikeRequest build() {
            return value;
        }
    }
}
