package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A picture or video of a project, with its thumbnail and caption.
 */
public class ProjectImage implements Serializable {

    @SerializedName("url")
    public String url;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    @SerializedName("caption")
    public String caption;
    @SerializedName("mediaType")
    public MediaType mediaType;

    public ProjectImage() {
    }

    public String getUrl() {
        return url;
    }

    public static ProjectImageBuilder builder() {
        return new ProjectImageBuilder();
    }

    public static class ProjectImageBuilder {

        protected final ProjectImage value;

        public ProjectImageBuilder() {
            this(new ProjectImage());
        }

        protected ProjectImageBuilder(ProjectImage value) {
            this.value = value;
        }

        public ProjectImageBuilder url(String url) {
            value.url = url;
            return this;
        }

        public ProjectImageBuilder thumbnailUrl(String thumbnailUrl) {
            value.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public ProjectImageBuilder caption(String caption) {
            value.caption = caption;
            return this;
        }

        public ProjectImageBuilder mediaType(MediaType mediaType) {
            value.mediaType = mediaType;
            return this;
        }

        public ProjectImage build() {
            return value;
        }
    }
}
