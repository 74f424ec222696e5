package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to bookmark a post.
 */
public class BookmarkRequest implements Serializable {

    @SerializedName("issueId")
    public String issueId;

    public BookmarkRequest() {
    }

    public static BookmarkRequestBuilder builder() {
        return new BookmarkRequestBuilder();
    }

    public static class BookmarkRequestBuilder {

        protected final BookmarkRequest value;

        public BookmarkRequestBuilder() {
            this(new BookmarkRequest());
        }

        protected BookmarkRequestBuilder(BookmarkRequest value) {
            this.value = value;
        }

        public BookmarkRequestBuilder issueId(String issueId) {
            value.issueId = issueId;
            return this;
        }

        public BookmarkRequest build() {
            return value;
        }
    }
}
