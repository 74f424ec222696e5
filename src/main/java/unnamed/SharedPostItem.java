package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A feed card showing a post someone shared.
 */
public class SharedPostItem implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("htmlTitle")
    public String htmlTitle;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("post")
    public Post post;

    public SharedPostItem() {
    }

    public static SharedPostItemBuilder builder() {
        return new SharedPostItemBuilder();
    }

    public static class SharedPostItemBuilder {

        protected final SharedPostItem value;

        public SharedPostItemBuilder() {
            this(new SharedPostItem());
        }

        protected SharedPostItemBuilder(SharedPostItem value) {
            this.value = value;
        }

        public SharedPostItemBuilder id(String id) {
            value.id = id;
            return this;
        }

        public SharedPostItemBuilder htmlTitle(String htmlTitle) {
            value.htmlTitle = htmlTitle;
            return this;
        }

        public SharedPostItemBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public SharedPostItemBuilder post(Post post) {
            value.post = post;
            return this;
        }

        public SharedPostItem build() {
            return value;
        }
    }
}
