package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A user's post in the feed.
 */
public class Post extends FeedContent implements Serializable {

    @SerializedName("content")
    public PostContent content;

    public Post() {
    }

    /**
     * A post holding the same data as the given feed item.
     */
    public static Post fromContent(FeedContent content) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(content), Post.class);
    }

    public static PostBuilder builder() {
        return new PostBuilder();
    }

    public static class PostBuilder extends FeedContent.Builder {

        public PostBuilder() {
            super(new Post());
        }

        public PostBuilder content(PostContent content) {
            ((Post) value).content = content;
            return this;
        }

        public Post build() {
            return (Post) value;
        }
    }
}
