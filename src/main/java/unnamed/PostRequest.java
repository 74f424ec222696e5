package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The body sent to publish or edit a post.
 */
public class PostRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("type")
    public PostType type;
    @SerializedName("visibility")
    public Visibility2 visibility;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("files")
    public List<String> files;

    public PostRequest() {
    }

    public static PostRequestBuilder builder() {
        return new PostRequestBuilder();
    }

    public static class PostRequestBuilder {

        protected final PostRequest value;

        public PostRequestBuilder() {
            this(new PostRequest());
        }

        protected PostRequestBuilder(PostRequest value) {
            this.value = value;
        }

        public PostRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public PostRequestBuilder title(String title) {
            value.title = title;
            return this;
        }

        public PostRequestBuilder body(String body) {
            value.body = body;
            return this;
        }

        public PostRequestBuilder type(PostType type) {
            value.type = type;
            return this;
        }

        public PostRequestBuilder visibility(Visibility2 visibility) {
            value.visibility = visibility;
            return this;
        }

        public PostRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public PostRequest build() {
            return value;
        }
    }
}
