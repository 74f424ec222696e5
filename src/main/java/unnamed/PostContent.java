package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The content of a post: its text, pictures, attachments, links and tags, and who wrote it.
 */
public class PostContent implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("type")
    public PostType type;
    @SerializedName("author")
    public ProfileCard author;
    @SerializedName("date")
    public Long date;
    @SerializedName("featured")
    public boolean featured;
    @SerializedName("images")
    public List<ProjectImage> images;
    @SerializedName("attachments")
    public ArrayList<Attachment> attachments;
    @SerializedName("links")
    public List<String> links;
    @SerializedName("tags")
    public List<String> tags;

    public PostContent() {
    }

    public static PostContentBuilder builder() {
        return new PostContentBuilder();
    }

    public static class PostContentBuilder {

        protected final PostContent value;

        public PostContentBuilder() {
            this(new PostContent());
        }

        protected PostContentBuilder(PostContent value) {
            this.value = value;
        }

        public PostContentBuilder id(String id) {
            value.id = id;
            return this;
        }

        public PostContentBuilder title(String title) {
            value.title = title;
            return this;
        }

        public PostContentBuilder text(String text) {
            value.text = text;
            return this;
        }

        public PostContentBuilder type(PostType type) {
            value.type = type;
            return this;
        }

        public PostContentBuilder author(ProfileCard author) {
            value.author = author;
            return this;
        }

        public PostContentBuilder date(Long date) {
            value.date = date;
            return this;
        }

        public PostContentBuilder featured(boolean featured) {
            value.featured = featured;
            return this;
        }

        public PostContentBuilder images(List<ProjectImage> images) {
            value.images = images;
            return this;
        }

        public PostContentBuilder attachments(ArrayList<Attachment> attachments) {
            value.attachments = attachments;
            return this;
        }

        public PostContentBuilder links(List<String> links) {
            value.links = links;
            return this;
        }

        public PostContentBuilder tags(List<String> tags) {
            value.tags = tags;
            return this;
        }

        public PostContent build() {
            return value;
        }
    }
}
